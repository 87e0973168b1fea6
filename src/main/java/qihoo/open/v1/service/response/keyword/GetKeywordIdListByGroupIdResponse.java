/*
 * Holds the ids of one group's keywords as the server returns them, plus the base failures; the
 * field stays null until a list is set.
 */
package qihoo.open.v1.service.response.keyword;

import java.util.List;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The ids of the keywords of a group.
 */
public class GetKeywordIdListByGroupIdResponse extends BaseResponse {
	private List<Long> keywordIdList;

	public List<Long> getKeywordIdList() {
		return keywordIdList;
	}

	public void setKeywordIdList(List<Long> keywordIdList) {
		this.keywordIdList = keywordIdList;
	}

	@Override
	public String toString() {
		return String.format("[keywordIdList:%s,failures:%s]", keywordIdList, getFailures());
	}
}
