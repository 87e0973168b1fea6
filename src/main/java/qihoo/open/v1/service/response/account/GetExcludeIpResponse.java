/*
 * Holds the account's IP exclusion entries as the server returns them, next to the failures from
 * the base response; the account test shows that wildcard entries such as "192.168.1.*" come back
 * unchanged.
 */
package qihoo.open.v1.service.response.account;

import java.util.List;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * 账户的IP排除列表.<br>
 */
public class GetExcludeIpResponse extends BaseResponse {
	private List<String> excludeIpList;

	public List<String> getExcludeIpList() {
		return excludeIpList;
	}

	public void setExcludeIpList(List<String> excludeIpList) {
		this.excludeIpList = excludeIpList;
	}

	@Override
	public String toString() {
		return String.format("[excludeIpList:%s,failures:%s]", excludeIpList, getFailures());
	}
}
