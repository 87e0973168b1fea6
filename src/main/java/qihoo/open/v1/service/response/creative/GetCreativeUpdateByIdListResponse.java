/*
 * Reports how many creatives an update by id list changed. The boxed Integer stays null when
 * nothing set it, which is different from a count of zero.
 */
package qihoo.open.v1.service.response.creative;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * How many creatives the update by id list changed.
 */
public class GetCreativeUpdateByIdListResponse extends BaseResponse {
	private Integer affectedRecords;

	public Integer getAffectedRecords() {
		return affectedRecords;
	}

	public void setAffectedRecords(Integer affectedRecords) {
		this.affectedRecords = affectedRecords;
	}

	@Override
	public String toString() {
		return String.format("[affectedRecords:%s,failures:%s]", affectedRecords, getFailures());
	}
}
