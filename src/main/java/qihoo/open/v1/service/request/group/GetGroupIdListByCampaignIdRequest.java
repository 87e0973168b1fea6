/*
 * Gathers a campaign ID, an optional group status and a start time, and maps the non-null ones to
 * post parameters for listing the group IDs under that campaign.
 */
package qihoo.open.v1.service.request.group;

import java.util.Date;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.type.GroupStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.util.CalendarUtil;

/**
 * 组接口->获取组ID列表(GetGroupIdListByCampaignId)<br>
 * 此操作通过输入一个计划ID和时间，来获取相应计划id下的所有组的ID
 * 
 * 
 */
public class GetGroupIdListByCampaignIdRequest extends ParticularRequest {
	private Long campaignId;
	private GroupStatusType status;
	/**
	 * Named formTime here, but getPostParameter sends it under the FROMTIME field code after
	 * CalendarUtil.toDateTime converts it.
	 */
	private Date formTime;

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	public GroupStatusType getStatus() {
		return status;
	}

	public void setStatus(GroupStatusType status) {
		this.status = status;
	}

	public Date getFormTime() {
		return formTime;
	}

	public void setFormTime(Date formTime) {
		this.formTime = formTime;
	}

	/**
	 * Adds each non-null field in order: the campaign ID raw, the status as its code, then the
	 * time as converted text. With only the campaign set, exactly one parameter is appended to the
	 * inherited list.
	 */
	public List<PostParameter> getPostParameter() {
		if (campaignId != null) {
			postParameters.add(new PostParameter(FieldType.CAMPAIGNID
					.getCode(), campaignId));
		}
		if (status != null) {
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(),
					status.getCode()));
		}
		if (formTime != null) {
			postParameters.add(new PostParameter(FieldType.FROMTIME.getCode(),
					CalendarUtil.toDateTime(formTime)));
		}
		return postParameters;
	}
}
