/*
 * Collects a keyword-by-id reply into one Keyword model: every setter writes into the same Keyword
 * instance, converting status and match-type codes with fromCode and time strings with
 * CalendarUtil.getDateTime, and getKeyword returns that instance once it has been filled.
 */
package qihoo.open.v1.service.response.keyword;

import java.util.List;

import org.codehaus.jackson.annotate.JsonSetter;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.model.type.KeyworkStatusType;
import qihoo.open.v1.util.CalendarUtil;

/**
 * 
 * 按ID获取关键词信息的响应.<br>
 */
public class GetKeywordInfoByIdResponse {
	/**
	 * Created up front so the setters can run in any order without a null check; getKeyword,
	 * getFailures and toString all read this same object.
	 */
	private Keyword keyword = new Keyword();

	public List<Failure> getFailures() {
		return keyword.getFailures();
	}

	public void setFailures(List<Failure> failures) {
		keyword.setFailures(failures);
	}

	public void setStatus(String status) {
		keyword.setKeywordStatus(KeyworkStatusType.fromCode(status));;
	}
	
	public void setMatchType(String matchType) {
		keyword.setKeywordMatchType(KeywordMatchType.fromCode(matchType));;
	}
	
	public void setGroupId(Long groupId) {
		keyword.setGroupId(groupId);
	}
	
	public void setId(Long id) {
		keyword.setId(id);
	}
	
	public void setPrice(Double price) {
		keyword.setPrice(price);
	}
	
	public void setWord(String word) {
		keyword.setWord(word);
	}

	public void setDestinationUrl(String destinationUrl) {
		keyword.setDestinationUrl(destinationUrl);
	}
	
	@JsonSetter
	public void setAddTime(String addTime) {
		keyword.setAddTime(CalendarUtil.getDateTime(addTime));
	}

	@JsonSetter
	public void setUpdateTime(String updateTime) {
		keyword.setUpdateTime(CalendarUtil.getDateTime(updateTime));
	}
	
	public Keyword getKeyword() {
		return keyword;
	}
	
	@Override
	public String toString() {
		return keyword.toString();
	}
}
