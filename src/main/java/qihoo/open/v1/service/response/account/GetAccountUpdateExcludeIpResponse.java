package qihoo.open.v1.service.response.account;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * true when the server took the new list; AccountService sets it on an answer of "[]".
 */
public class GetAccountUpdateExcludeIpResponse extends BaseResponse {
	/**
	 * A primitive, so it stays false unless it is set to true.
	 */
	private boolean response;

	public boolean isResponse() {
		return response;
	}

	public void setResponse(boolean response) {
		this.response = response;
	}

	@Override
	public String toString() {
		return String.format("[response:%s,failures:%s]", response, getFailures());
	}
}
