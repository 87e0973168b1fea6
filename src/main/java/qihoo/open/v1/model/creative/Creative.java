/*
 * Holds one creative's text, URLs and status and turns those that are set into form parameters for
 * an add or update call. Each parameter is added only when its field is non-null. The campaign id,
 * the times and the failures are never sent, so the request places the creative by groupId alone.
 * The order is id, group, title, the two descriptions, both URLs, then the status code.
 */
package qihoo.open.v1.model.creative;

import java.util.Date;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.BaseModel;
import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.type.CreativeStatusType;
import qihoo.open.v1.service.param.FieldType;

/**
 * 创意
 * <br>
 */
public class Creative extends BaseModel {

	private Long id;//创意id
	/**
	 * Kept for what the server reports; getParameters does not send it, so setting it has no
	 * effect on a request.
	 */
	private Long campaignId;//推广计划id
	private Long groupId;//推广组id
	private String title;//标题
	private String description1;//描述1
	private String description2;//描述2
	private String destinationUrl;//访问url
	private String displayUrl;//显示url
	private CreativeStatusType status;//创意状态
	private Date updateTime;//修改时间
	private Date addTime;//添加时间
	/**
	 * Failures are read back from the server; getParameters never sends them.
	 */
	private List<Failure> failures;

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

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public String getDestinationUrl() {
		return destinationUrl;
	}

	public void setDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
	}

	public String getDisplayUrl() {
		return displayUrl;
	}

	public void setDisplayUrl(String displayUrl) {
		this.displayUrl = displayUrl;
	}

	public CreativeStatusType getStatus() {
		return status;
	}

	public void setStatus(CreativeStatusType status) {
		this.status = status;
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
	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	@Override
	public String toString() {
		// Uses BaseModel's form, e.g. Creative#5[5, 2, 9, title, ...] for id 5 in campaign 2 and
		// group 9.
		return makeIdentifiableString(this, id, campaignId, groupId, title, description1, description2, destinationUrl, displayUrl, status, updateTime, addTime, failures);
	}

	@Override
	protected Long getModelId() {
		return id;
	}

	/**
	 * Fields that are null are left out of the request; the campaign follows from the group.
	 */
	@Override
	public List<PostParameter> getParameters() {
		// Only an id that is set is sent, so a creative that has not been added yet gets no id
		// parameter.
		if (id != null) {
			postParameters.add(new PostParameter(FieldType.ID.getCode(), id));
		}
		// The group is what places the creative; a request that leaves groupId null sends no group
		// at all.
		if (groupId != null) {
			postParameters.add(new PostParameter(FieldType.GROUPID.getCode(), groupId));
		}
		if (title != null) {
			postParameters.add(new PostParameter(FieldType.TITLE.getCode(), title));
		}
		if (description1 != null) {
			postParameters.add(new PostParameter(FieldType.DESCRIPTION1.getCode(), description1));
		}
		if (description2 != null) {
			postParameters.add(new PostParameter(FieldType.DESCRIPTION2.getCode(), description2));
		}
		// Both URLs go out exactly as given, with no check on their form.
		if (destinationUrl != null) {
			postParameters.add(new PostParameter(FieldType.DESTINATIONURL.getCode(), destinationUrl));
		}
		if (displayUrl != null) {
			postParameters.add(new PostParameter(FieldType.DISPLAYURL.getCode(), displayUrl));
		}
		if (status != null) {
			// The status is sent as the code that CreativeStatusType gives for it.
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(), status.getCode()));
		}
		return postParameters;
	}
}
