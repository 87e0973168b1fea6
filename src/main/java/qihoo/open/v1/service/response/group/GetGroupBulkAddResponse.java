package qihoo.open.v1.service.response.group;

import java.util.List;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The ids of the added groups, in the order they were sent.
 */
public class GetGroupBulkAddResponse extends BaseResponse {
	/**
	 * The group test reads index 1 as the second group sent, so this order must be kept.
	 */
	private List<Long> groupIdList;

	public List<Long> getGroupIdList() {
		return groupIdList;
	}

	public void setGroupIdList(List<Long> groupIdList) {
		this.groupIdList = groupIdList;
	}

	@Override
	public String toString() {
		return String.format("[groupIdList:%s,failures:%s]", groupIdList, getFailures());
	}
}
