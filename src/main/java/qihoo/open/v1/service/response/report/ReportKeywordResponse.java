package qihoo.open.v1.service.response.report;

import java.util.List;
import java.util.Map;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * One page of the keyword report: a row a keyword and date, by the names the server gives its columns.
 */
public class ReportKeywordResponse extends BaseResponse {
	/**
	 * Values keep whatever JSON type the server sent, so read each column by name and cast it to
	 * match.
	 */
	private List<Map<String, Object>> keywordList;

	public List<Map<String, Object>> getKeywordList() {
		return keywordList;
	}

	public void setKeywordList(List<Map<String, Object>> keywordList) {
		this.keywordList = keywordList;
	}

	@Override
	public String toString() {
		return String.format("[keywordList:%s,failures:%s]", keywordList, getFailures());
	}
}
