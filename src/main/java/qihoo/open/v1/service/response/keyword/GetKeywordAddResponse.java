/*
 * Holds the ids returned after adding keywords, on top of what AddResponse carries; toString
 * prints only keywordIdList, so inherited values never show in its output.
 */
package qihoo.open.v1.service.response.keyword;

import java.util.List;

import qihoo.open.v1.service.response.AddResponse;

/**
 * 
 * 添加关键词的响应.<br>
 */
public class GetKeywordAddResponse extends AddResponse {
	private List<Long> keywordIdList;

	public List<Long> getKeywordIdList() {
		return keywordIdList;
	}

	public void setKeywordIdList(List<Long> keywordIdList) {
		this.keywordIdList = keywordIdList;
	}

	@Override
	public String toString() {
		return String.format("keywordIdList:%s", this.keywordIdList);
	}
}
