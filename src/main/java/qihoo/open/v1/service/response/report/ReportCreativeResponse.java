package qihoo.open.v1.service.response.report;

import java.util.List;

import qihoo.open.v1.model.report.CreativeItem;
import qihoo.open.v1.service.response.BaseResponse;

/**
 * One page of the creative report: a row a creative and date.
 */
public class ReportCreativeResponse extends BaseResponse {
	/**
	 * Rows are typed here, unlike the keyword and region reports, which keep each row as a map of
	 * column names.
	 */
	private List<CreativeItem> creativeList;

	public List<CreativeItem> getCreativeList() {
		return creativeList;
	}

	public void setCreativeList(List<CreativeItem> creativeList) {
		this.creativeList = creativeList;
	}

	@Override
	public String toString() {
		return String.format("[creativeList:%s,failures:%s]", creativeList, getFailures());
	}
}
