/*
 * Models a promotion group with its campaign, name, bid, status, negative words and timestamps.
 * getParameters turns each non-null field into a PostParameter keyed by a FieldType code, and
 * getNegativeWordsJson packs both negative-word lists into one NegativeWords JSON value.
 */
package qihoo.open.v1.model.group;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.BaseModel;
import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.common.NegativeWords;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.model.type.GroupStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.core.ObjectUtils;

/**
 * 
 * 推广组
 * <br>
 */
public class Group extends BaseModel {

	private Long id;//推广组id
	private Long campaignId;//推广计划ID
	private String name;//推广组名称
	private Double price;//推广组出价
	private GroupStatusType status;//推广组状态
	/**
	 * Sent as the phrase list of NegativeWords; only each Keyword's word text is used.
	 */
	private List<Keyword> negativeWords = new ArrayList<Keyword>();//否词
	private List<Keyword> exactNegativeWords = new ArrayList<Keyword>();//精确否词
	private Date updateTime;//推广组修改时间
	private Date addTime;//推广组添加时间
	/**
	 * fromTime and create_time appear neither in toString nor in getParameters, and updateTime and
	 * addTime are not posted either.
	 */
	private Date fromTime;
	private List<Failure> failures;
	private Date create_time;
	

	public Date getCreate_time() {
		return create_time;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public void setStatus(GroupStatusType status) {
		this.status = status;
	}

	public void setFromTime(Date fromTime) {
		this.fromTime = fromTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Date getFromTime() {
		return fromTime;
	}
	
	public GroupStatusType getStatus() {
		return status;
	}


	@Override
	public List<Failure> getFailures() {
		return failures;
	}

	@Override
	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	public List<Keyword> getNegativeWords() {
		return negativeWords;
	}

	public void setNegativeWords(List<Keyword> negativeWords) {
		this.negativeWords = negativeWords;
	}

	public List<Keyword> getExactNegativeWords() {
		return exactNegativeWords;
	}

	public void setExactNegativeWords(List<Keyword> exactNegativeWords) {
		this.exactNegativeWords = exactNegativeWords;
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
	public String toString() {
		return makeIdentifiableString(this, id, campaignId, name, price, status, negativeWords, exactNegativeWords, updateTime, addTime, failures);
	}

	@Override
	protected Long getModelId() {
		return id;
	}

	@Override
	public List<PostParameter> getParameters() {
		// Appends to the inherited postParameters list without clearing it first, so a second call
		// on the same object adds the fields again.
		if (id != null) {
			postParameters.add(new PostParameter(FieldType.ID.getCode(), id));
		}
		if (name != null) {
			postParameters.add(new PostParameter(FieldType.NAME.getCode(), name));
		}
		if (campaignId != null) {
			postParameters.add(new PostParameter(FieldType.CAMPAIGNID.getCode(), campaignId));
		}
		if (status != null) {
			// The status is sent by its code, not by its enum name.
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(), status.getCode()));
		}
		if (price != null) {
			postParameters.add(new PostParameter(FieldType.PRICE.getCode(), price.doubleValue()));
		}
		
	
		// A single parameter carries both the exact and the phrase negative words.
		String negativeWordsJson = getNegativeWordsJson();
		if(negativeWordsJson != null){
			postParameters.add(new PostParameter(FieldType.NEGATIVEWORDS.getCode(),negativeWordsJson));
		}
		return postParameters;
		}
	
	private String getNegativeWordsJson(){
		boolean hasExactNegativeWords = false;
		boolean hasNegativeWords =false;
		String json = null;
		
		NegativeWords negativeWordLists = new NegativeWords();
		// The flag is set whenever the list is non-empty, even if every word is null; for example,
		// one Keyword with a null word still sends JSON with an empty exact list.
		if(!ObjectUtils.isEmpty(exactNegativeWords)){
			for(Keyword negativeWord:exactNegativeWords){
				String word = negativeWord.getWord();
				if(word !=null){
					negativeWordLists.getExact().add(word);
				}
			}
			hasExactNegativeWords = true;
		}
		
		if(!ObjectUtils.isEmpty(negativeWords)){
			for(Keyword negativeWord:negativeWords){
				String word = negativeWord.getWord();
				if(word !=null){
					negativeWordLists.getPhrase().add(word);
				}
			}
			hasNegativeWords = true;
		}
		
		// With both lists empty this returns null, and getParameters sends no negative-words
		// parameter, so an empty set cannot be posted this way.
		if(hasExactNegativeWords || hasNegativeWords){
			json =ConvertUtil.beanTojson(negativeWordLists);
		}
		
		return json;
	}
}
