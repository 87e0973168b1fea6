/*
 * Holds the size of a report: the total number of rows and of pages. The creative, keyword and
 * region count responses extend it without adding anything. Both totals are boxed, so either one
 * is null when the reply left it out.
 */
package qihoo.open.v1.service.response.report;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * How many rows and pages a report has.
 */
public class ReportCountResponse extends BaseResponse {
	private Integer totalNumber;
	private Integer totalPage;

	public Integer getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(Integer totalNumber) {
		this.totalNumber = totalNumber;
	}

	public Integer getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}

	@Override
	public String toString() {
		return String.format("[totalNumber:%s,totalPage:%s,failures:%s]", totalNumber, totalPage, getFailures());
	}
}
