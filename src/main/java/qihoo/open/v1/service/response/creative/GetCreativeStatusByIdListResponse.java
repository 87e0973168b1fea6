/*
 * Holds one status entry per requested creative as GetCreativeStatusType objects, along with the
 * base failures; the list is whatever the caller or mapper sets and is null until then.
 */
package qihoo.open.v1.service.response.creative;

import java.util.List;

import qihoo.open.v1.service.response.model.GetCreativeStatusType;
import qihoo.open.v1.service.response.BaseResponse;

/**
 * 按ID列表获取创意状态的响应.<br>
 */
public class GetCreativeStatusByIdListResponse extends BaseResponse {
	private List<GetCreativeStatusType> creativeList;

	public List<GetCreativeStatusType> getCreativeList() {
		return creativeList;
	}

	public void setCreativeList(List<GetCreativeStatusType> creativeList) {
		this.creativeList = creativeList;
	}

	@Override
	public String toString() {
		return String.format("[creativeList:%s,failures:%s]", creativeList, getFailures());
	}
}
