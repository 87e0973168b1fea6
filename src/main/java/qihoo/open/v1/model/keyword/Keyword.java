/*
 * Holds one keyword's data and turns some of it into post parameters. getParameters appends the
 * id, match-type code, status code, destination URL and price to the inherited postParameters list
 * and returns that list; the word and group id are not among them. Match type and status each have
 * two accessor pairs backed by one field. toString and getModelId hand the id and other fields to
 * BaseModel helpers.
 */
package qihoo.open.v1.model.keyword;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.BaseModel;
import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.model.type.KeyworkStatusType;
import qihoo.open.v1.service.param.FieldType;

public class Keyword extends BaseModel {

	/**
	 * The id of the group.
	 */
	private Long groupId;
	/**
	 * The id of the keyword.
	 */
	private Long id;
	/**
	 * The price of the keyword.
	 */
	private Double price;
	/**
	 * The word of the keyword.
	 */
	private String word;
	/**
	 * The destination-url of the keyword.
	 */
	private String destinationUrl;
	/**
	 * The match-type of the keyword.
	 */
	private KeywordMatchType matchType;
	/**
	 * The status of the keyword.
	 */
	private KeyworkStatusType status;
	/**
	 * The update-time of the keyword.
	 */
	private Date updateTime;
	/**
	 * The add-time of the keyword.
	 */
	private Date addTime;
	/**
	 * The failures reported for the keyword.
	 */
	private List<Failure> failures = new ArrayList<Failure>();

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getDestinationUrl() {
		return destinationUrl;
	}

	public void setDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
	}

	/**
	 * Shares matchType with getMatchType and setMatchType, so a value set through either pair is
	 * seen by both.
	 */
	public KeywordMatchType getKeywordMatchType() {
		return matchType;
	}

	public void setKeywordMatchType(KeywordMatchType keywordMatchType) {
		this.matchType = keywordMatchType;
	}

	/**
	 * Shares status with getStatus and setStatus; both pairs read and write one field.
	 */
	public KeyworkStatusType getKeywordStatus() {
		return status;
	}

	public void setKeywordStatus(KeyworkStatusType keywordStatus) {
		this.status = keywordStatus;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getAddTime() {
		return addTime;
	}

	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}

	@Override
	public List<Failure> getFailures() {
		return failures;
	}

	@Override
	public void setFailures(final List<Failure> failures) {
		// Stores the given list as is, so passing null replaces the initial empty list and
		// getFailures then returns null.
		this.failures = failures;
	}

	@Override
	public String toString() {

		// Passes the id, word, match type, status, URL, price and both times; groupId and failures
		// are left out of the text.
		return this.makeIdentifiableString(this, id, word, matchType, status,
				destinationUrl, price, updateTime, addTime);
	}

	@Override
	protected Long getModelId() {
		// Gives BaseModel the keyword id, which stays null until set.
		return this.id;
	}

	public KeywordMatchType getMatchType() {
		return matchType;
	}

	public void setMatchType(KeywordMatchType matchType) {
		this.matchType = matchType;
	}

	public KeyworkStatusType getStatus() {
		return status;
	}

	public void setStatus(KeyworkStatusType status) {
		this.status = status;
	}

	@Override
	public List<PostParameter> getParameters() {
		// Each check skips a null field, so a keyword with only id 7 and price 1.5 set yields two
		// parameters: the ID code with 7 and the PRICE code with 1.5.
		if (this.getId() != null) {
			postParameters.add(new PostParameter(FieldType.ID.getCode(),
					this.getId()));
		}
		if (this.getMatchType() != null) {
			// Sends the enum's code, e.g. "exact" for EXACT, not its constant name.
			postParameters.add(new PostParameter(FieldType.MATCHTYPE.getCode(),
					this.getMatchType().getCode()));
		}
		if (this.getStatus() != null) {
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(),
					this.getStatus().getCode()));
		}

		if (this.getDestinationUrl() != null) {
			postParameters.add(new PostParameter(FieldType.URL.getCode(), this
					.getDestinationUrl()));
		}
		if (this.getPrice() != null) {
			postParameters.add(new PostParameter(FieldType.PRICE.getCode(), this
					.getPrice().doubleValue()));
		}
		// Returns the inherited list itself rather than a copy, so callers share the entries added
		// above.
		return postParameters;
	}

}
