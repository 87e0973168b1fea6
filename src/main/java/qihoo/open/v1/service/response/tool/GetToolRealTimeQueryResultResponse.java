/*
 * Groups two RealTimeQueryResult entries, left and right, together with a list of failures, each
 * with its own getter and setter.
 */
package qihoo.open.v1.service.response.tool;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.service.response.model.RealTimeQueryResult;

/**
 * 
 * 获取关键词排名查询的响应.<br>
 */
public class GetToolRealTimeQueryResultResponse {
	/**
	 * Left and right stay null until their setters run, whereas failures begins as an empty list,
	 * so toString prints "null" for a missing side but "[]" when there are no failures.
	 */
	private RealTimeQueryResult left;
	private RealTimeQueryResult right;
	private List<Failure> failures = new ArrayList<Failure>();

	public RealTimeQueryResult getLeft() {
		return left;
	}

	public void setLeft(RealTimeQueryResult left) {
		this.left = left;
	}

	public RealTimeQueryResult getRight() {
		return right;
	}

	public void setRight(RealTimeQueryResult right) {
		this.right = right;
	}
	
	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	@Override
	public String toString() {
		return String.format("[left:%s,right:%s,failures:%s]", left, right, failures);
	}

}
