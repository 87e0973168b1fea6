/*
 * Gathers Creative objects from per-item responses. setCreativeList unwraps each
 * GetCreativeInfoByIdResponse and keeps only its Creative, and failures are held separately.
 */
package qihoo.open.v1.service.response.creative;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.creative.Creative;

public class GetCreativeInfoByIdListResponse {

	List<Creative> creatives = new ArrayList<Creative>();
	private List<Failure> failures;

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	/**
	 * Appends to the current list rather than replacing it, so a second call adds more items. Each
	 * item's own failures stay on its Creative.
	 */
	public void setCreativeList(List<GetCreativeInfoByIdResponse> creativeList) {
		for (GetCreativeInfoByIdResponse response : creativeList) {
			creatives.add(response.getCreative());
		}
	}

	public List<Creative> getCreatives() {
		return creatives;
	}

	@Override
	public String toString() {
		return String.format("creativeList:%s,failures:%s", creatives, failures);
	}
}
