/*
 * Holds the ids of a campaign's groups as the server lists them, next to the base failures; the
 * group test relies on that order matching the order the groups were added.
 */
package qihoo.open.v1.service.response.group;

import java.util.List;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The ids of the groups of a campaign.
 */
public class GetGroupIdListByCampaignIdResponse extends BaseResponse {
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
