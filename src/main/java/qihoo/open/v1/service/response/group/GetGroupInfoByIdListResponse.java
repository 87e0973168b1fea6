/*
 * Collects the Group inside each wrapped per-group reply into one flat list. It keeps its own
 * failures field because it does not extend BaseResponse.
 */
package qihoo.open.v1.service.response.group;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.group.Group;

/**
 * Incoming items are unwrapped into Group objects; failures stay null until set.
 */
public class GetGroupInfoByIdListResponse {

	/**
	 * Created empty, so callers can index it without a null check; repeated setGroupList calls
	 * append rather than replace.
	 */
	List<Group> groups = new ArrayList<Group>();
	private List<Failure> failures;

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	/**
	 * Unwraps each item in order. The group test reads index 0 and 1 back in the order of the
	 * requested ids. A null list fails with NullPointerException.
	 */
	public void setGroupList(List<GetGroupInfoByIdResponse> groupList) {
		for (GetGroupInfoByIdResponse response : groupList) {
			groups.add(response.getGroup());
		}
	}

	public List<Group> getGroups() {
		return groups;
	}

	@Override
	public String toString() {
		return String.format("groupList:%s,failures:%s", groups, failures);
	}
}
