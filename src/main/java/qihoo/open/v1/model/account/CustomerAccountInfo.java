/*
 * Pairs a customer account under a manager account with its id, name and the access token for
 * acting on it.
 */
package qihoo.open.v1.model.account;

/**
 * 管理账户下的客户账户, with the access token that acts on it.<br>
 */
public class CustomerAccountInfo {
	private Long userId;
	private String userName;
	private String accessToken;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * toString prints all three fields, so any string output of this object includes the access
	 * token.
	 */
	@Override
	public String toString() {
		return String.format("[userId:%s,userName:%s,accessToken:%s]", userId, userName, accessToken);
	}
}
