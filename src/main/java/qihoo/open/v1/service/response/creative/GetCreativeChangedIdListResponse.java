package qihoo.open.v1.service.response.creative;

import java.util.List;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The ids of the creatives added or changed since the given time.
 */
public class GetCreativeChangedIdListResponse extends BaseResponse {
	/**
	 * Null, not empty, when the reply has no creativeIdList; the setter keeps the given list
	 * itself.
	 */
	private List<Long> creativeIdList;

	public List<Long> getCreativeIdList() {
		return creativeIdList;
	}

	public void setCreativeIdList(List<Long> creativeIdList) {
		this.creativeIdList = creativeIdList;
	}

	@Override
	public String toString() {
		return String.format("[creativeIdList:%s,failures:%s]", creativeIdList, getFailures());
	}
}
