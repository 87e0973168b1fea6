/*
 * Builds one Campaign while the response is bound, since each setter converts its value and writes
 * it straight into the Campaign made with this object. Dates and times are parsed by CalendarUtil,
 * the status code is mapped by CampaignStatusType.fromCode, and the schedule is turned into Week
 * entries by ConvertUtil. Callers read the result through getCampaign.
 */
package qihoo.open.v1.service.response.campaign;

import java.util.List;

import org.codehaus.jackson.annotate.JsonSetter;

import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.model.campaign.Week;
import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.type.CampaignStatusType;
import qihoo.open.v1.util.CalendarUtil;
import qihoo.open.v1.util.ConvertUtil;

public class GetCampaignInfoByIdResponse {

	/**
	 * Created eagerly so the setters can run in any order without a null check.
	 */
	private Campaign campaign = new Campaign();

	/**
	 * The schedule arrives as a JSON string that holds a list, not as nested objects.
	 */
	public void setSchedule(String schedule) {
		this.campaign.setSchedule(ConvertUtil.jsonToList(schedule, Week.class));
	}

	/**
	 * Timestamps use getDateTime, while the start and end dates below use getDate.
	 */
	@JsonSetter
	public void setUpdateTime(String updateTime) {
		this.campaign.setUpdateTime(CalendarUtil.getDateTime(updateTime));
	}

	@JsonSetter
	public void setEndDate(String endDate) {
		this.campaign.setEndDate(CalendarUtil.getDate(endDate));
	}

	@JsonSetter
	public void setStartDate(String startDate) {
		this.campaign.setStartDate(CalendarUtil.getDate(startDate));
	}

	@JsonSetter
	public void setStatus(String status) {
		this.campaign.setStatus(CampaignStatusType.fromCode(status));
	}

	@JsonSetter
	public void setAddTime(String addTime) {
		this.campaign.setAddTime(CalendarUtil.getDateTime(addTime));
	}

	public void setBudget(Double budget) {
		this.campaign.setBudget(budget);
	}

	public void setId(Long id) {
		this.campaign.setId(id);
	}

	public void setName(String name) {
		this.campaign.setName(name);
	}

	public void setRegion(String region) {
		this.campaign.setRegion(region);
	}

	public Campaign getCampaign() {
		return campaign;
	}

	/**
	 * Failures are stored on the Campaign, so getFailures and getCampaign see the same list.
	 */
	@JsonSetter
	public void setFailures(List<Failure> failures) {
		this.campaign.setFailures(failures);
	}

	public List<Failure> getFailures() {
		return this.campaign.getFailures();
	}

	@Override
	public String toString() {
		return String.format("[campaign:%s]", campaign.toString());
	}
}
