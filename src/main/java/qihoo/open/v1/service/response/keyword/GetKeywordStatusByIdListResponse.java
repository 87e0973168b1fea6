/*
 * Holds one GetKeywordStatusType entry per requested keyword next to the base failures; nothing
 * here checks that the entries match the requested ids.
 */
package qihoo.open.v1.service.response.keyword;

import java.util.List;

import qihoo.open.v1.service.response.model.GetKeywordStatusType;
import qihoo.open.v1.service.response.BaseResponse;

/**
 * 按ID列表获取关键词状态的响应.<br>
 */
public class GetKeywordStatusByIdListResponse extends BaseResponse {
	private List<GetKeywordStatusType> keywordList;

	public List<GetKeywordStatusType> getKeywordList() {
		return keywordList;
	}

	public void setKeywordList(List<GetKeywordStatusType> keywordList) {
		this.keywordList = keywordList;
	}

	@Override
	public String toString() {
		return String.format("[keywordList:%s,failures:%s]", keywordList, getFailures());
	}
}
