package qihoo.open.v1.service.response.report;

import java.util.List;
import java.util.Map;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * One page of the region report: a row a region and date, by the names the server gives its columns.
 */
public class ReportRegionResponse extends BaseResponse {
	/**
	 * Rows are untyped maps keyed by column name; a column the server leaves out of a row has no
	 * key.
	 */
	private List<Map<String, Object>> regionList;

	public List<Map<String, Object>> getRegionList() {
		return regionList;
	}

	public void setRegionList(List<Map<String, Object>> regionList) {
		this.regionList = regionList;
	}

	@Override
	public String toString() {
		return String.format("[regionList:%s,failures:%s]", regionList, getFailures());
	}
}
