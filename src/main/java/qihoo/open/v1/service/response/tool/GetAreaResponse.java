/*
 * Wraps a list of AreaResult entries together with a list of Failure entries.
 */
package qihoo.open.v1.service.response.tool;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.service.response.model.AreaResult;

/**
 * 
 * 获取区域信息响应.<br>
 */
public class GetAreaResponse {
	/**
	 * The area list starts null while failures starts as an empty list, so a reply that never sets
	 * area reads as null rather than empty.
	 */
	private List<AreaResult> area = null;
	private List<Failure> failures = new ArrayList<Failure>();

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	public List<AreaResult> getArea() {
		return area;
	}

	public void setArea(List<AreaResult> area) {
		this.area = area;
	}

	@Override
	public String toString() {
		return String.format("[area:%s,failures:%s]", area, failures);
	}
}
