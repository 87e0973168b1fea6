package qihoo.open.v1.service.response.account;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The access token that a login hands out; later calls send it.
 */
public class GetAccountClientLoginResponse extends BaseResponse {
	/**
	 * Null when no token came back; Example stops before any other call in that case.
	 */
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public String toString() {
		return String.format("[accessToken:%s,failures:%s]", accessToken, getFailures());
	}
}
