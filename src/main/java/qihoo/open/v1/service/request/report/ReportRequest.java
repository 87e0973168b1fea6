package qihoo.open.v1.service.request.report;

import java.util.Date;
import java.util.List;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.util.CalendarUtil;

/**
 * What every report request carries: the level of the report and its dates, and for the row
 * requests the page of rows; a count request leaves the page unset.
 */
public abstract class ReportRequest extends ParticularRequest {
	private String level;
	private Date startDate;
	/**
	 * When null, the report covers the start date only.
	 */
	private Date endDate;
	/**
	 * Null for the count requests, which take no page.
	 */
	private Integer page;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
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

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	/**
	 * Null fields are left out; the dates go out as yyyy-MM-dd.
	 */
	public List<PostParameter> getPostParameters() {
		// The level is sent exactly as given; nothing here checks it.
		if (level != null) {
			postParameters.add(new PostParameter(FieldType.LEVEL.getCode(), level));
		}
		if (startDate != null) {
			postParameters.add(new PostParameter(FieldType.STARTDATE.getCode(), CalendarUtil.toDate(startDate)));
		}
		if (endDate != null) {
			postParameters.add(new PostParameter(FieldType.ENDDATE.getCode(), CalendarUtil.toDate(endDate)));
		}
		if (page != null) {
			// e.g. page 3 goes out as "3".
			postParameters.add(new PostParameter(FieldType.PAGE.getCode(), String.valueOf(page)));
		}
		// Returns the request's own list; every call appends to it again.
		return postParameters;
	}
}
