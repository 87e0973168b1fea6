package qihoo.open.v1.model.common;

/**
 * One failure that the server reports, e.g. {"code":504,"message":"HTTP_STATUS_504"}.
 */
public class Failure {

	/**
	 * Both stay null when the server sends no value for them.
	 */
	private Integer code;
	private String message;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return String.format("{code:%s,message:%s}", code, message);
	}
}
