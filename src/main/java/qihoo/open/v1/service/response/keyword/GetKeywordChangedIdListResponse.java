package qihoo.open.v1.service.response.keyword;

import java.util.List;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The ids of the keywords added or changed since the given time.
 */
public class GetKeywordChangedIdListResponse extends BaseResponse {
	/**
	 * Null, not empty, when the reply has no keywordIdList; the setter keeps the given list
	 * itself.
	 */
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
