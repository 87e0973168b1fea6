/*
 * Holds one campaign's settings and turns the ones that are set into form parameters for an add or
 * update call; the server-kept times and the failures are read back but never sent. Each field is
 * skipped when null, and the schedule also when empty. Values that are not text are converted: the
 * budget by String.valueOf, the schedule as JSON, the dates by CalendarUtil and the status by its
 * code.
 */
package qihoo.open.v1.model.campaign;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.BaseModel;
import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.type.CampaignStatusType;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.util.CalendarUtil;
import qihoo.open.v1.util.ConvertUtil;

/**
 * 推广计划
 * <br>
 */
public class Campaign extends BaseModel {

	private Long id;//推广计划id
	private String name;//推广计划名称
	private Double budget;//推广计划预算
	private String region;//推广地域
	/**
	 * Starts as an empty list, so getParameters leaves the schedule out until entries are added.
	 */
	private List<Week> schedule = new ArrayList<Week>();//推广时段
	private Date startDate;//开始日期
	private Date endDate;//结束日期
	private CampaignStatusType status;//推广计划状态
	private Date updateTime;//修改时间
	private Date addTime;//添加时间
	private List<Failure> failures;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getBudget() {
		return budget;
	}

	public void setBudget(Double budget) {
		this.budget = budget;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public List<Week> getSchedule() {
		return schedule;
	}

	public void setSchedule(List<Week> schedule) {
		this.schedule = schedule;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public CampaignStatusType getStatus() {
		return status;
	}

	public void setStatus(CampaignStatusType status) {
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
		// Prints through BaseModel with the id after the class name, e.g. Campaign#null[null,
		// winter sale, 120.0, ...] before the campaign is added.
		return makeIdentifiableString(this, id, name, budget, region, schedule, startDate, endDate, status, updateTime, addTime, failures);
	}

	@Override
	protected Long getModelId() {
		return id;
	}

	/**
	 * Fields that are null, and an empty schedule, are left out. The schedule goes out as one JSON
	 * list, the dates as yyyy-MM-dd.
	 */
	@Override
	public List<PostParameter> getParameters() {
		if (id != null) {
			// The id is sent only once it is set; a new campaign such as the one in Example has
			// none, so its add request carries no id.
			postParameters.add(new PostParameter(FieldType.ID.getCode(), id));
		}
		if (name != null) {
			postParameters.add(new PostParameter(FieldType.NAME.getCode(), name));
		}
		if (budget != null) {
			// Through PostParameter(String, double) the value becomes String.valueOf, so 120.0
			// goes out as "120.0".
			postParameters.add(new PostParameter(FieldType.BUDGET.getCode(), budget.doubleValue()));
		}
		if (region != null) {
			postParameters.add(new PostParameter(FieldType.REGION.getCode(), region));
		}
		// ObjectUtils.isEmpty counts null as empty, so setSchedule(null) leaves the schedule out
		// instead of failing.
		if (!ObjectUtils.isEmpty(schedule)) {
			postParameters.add(new PostParameter(FieldType.SCHEDULE.getCode(), ConvertUtil.listTojson(schedule)));
		}
		if (startDate != null) {
			postParameters.add(new PostParameter(FieldType.STARTDATE.getCode(), CalendarUtil.toDate(startDate)));
		}
		if (endDate != null) {
			postParameters.add(new PostParameter(FieldType.ENDDATE.getCode(), CalendarUtil.toDate(endDate)));
		}
		if (status != null) {
			// The status is sent as the code that CampaignStatusType gives for it.
			postParameters.add(new PostParameter(FieldType.STATUS.getCode(), status.getCode()));
		}
		return postParameters;
	}
}
