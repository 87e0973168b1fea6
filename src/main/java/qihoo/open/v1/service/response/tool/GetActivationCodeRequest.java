/*
 * Holds the activation code text to be checked; toString prints the code in brackets.
 */
package qihoo.open.v1.service.response.tool;

/**
 * 激活码验证请求.<br>
 */
public class GetActivationCodeRequest {
	private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return String.format("[code:%s]", code);
	}
}
