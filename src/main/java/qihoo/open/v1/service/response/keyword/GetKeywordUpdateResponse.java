/*
 * Carries the id the server reports for an updated keyword, next to any failures from the base
 * response.
 */
package qihoo.open.v1.service.response.keyword;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The id of the updated keyword.
 */
public class GetKeywordUpdateResponse extends BaseResponse {
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return String.format("[id:%s,failures:%s]", id, getFailures());
	}
}
