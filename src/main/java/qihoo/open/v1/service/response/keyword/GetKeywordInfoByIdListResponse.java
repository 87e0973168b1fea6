/*
 * Flattens wrapped per-keyword replies into Keyword objects. It does not extend BaseResponse, so
 * the failures list it keeps stays null until it is set.
 */
package qihoo.open.v1.service.response.keyword;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.keyword.Keyword;

/**
 * Incoming items are unwrapped into Keyword objects; failures stay null until set.
 */
public class GetKeywordInfoByIdListResponse {

	/**
	 * Never null, since it starts empty; each setKeywordList call appends to it rather than
	 * replacing its contents.
	 */
	List<Keyword> keywords = new ArrayList<Keyword>();
	private List<Failure> failures;

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	/**
	 * Keeps only getKeyword of each item, in input order. The setter and getter use different
	 * names and element types, and a null list throws NullPointerException.
	 */
	public void setKeywordList(List<GetKeywordInfoByIdResponse> keywordList) {
		for (GetKeywordInfoByIdResponse response : keywordList) {
			keywords.add(response.getKeyword());
		}
	}

	public List<Keyword> getKeywords() {
		return keywords;
	}

	@Override
	public String toString() {
		return String.format("keywordList:%s,failures:%s", keywords, failures);
	}
}
