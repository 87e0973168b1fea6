/*
 * Checked exception for API calls. It can carry an HTTP status, a numeric API error code, and the
 * server's error text and request. Numeric fields stay -1 when a constructor does not set them.
 */
package qihoo.open.v1.common;

import org.json.JSONException;
import org.json.JSONObject;

public class QihooOpenException extends Exception {

	private int statusCode = -1;
	private int errorCode = -1;
	private String request;
	private String error;

	private static final long serialVersionUID = -2623309261327598087L;

	public QihooOpenException(String msg) {
		super(msg);
	}

	public QihooOpenException(Exception cause) {
		super(cause);
	}

	public QihooOpenException(String msg, int statusCode) throws JSONException {
		super(msg);
		this.statusCode = statusCode;
	}

    /**
     * json must hold error, error_code and request, or the constructor throws JSONException;
     * request is appended to the message with no separator.
     */
    public QihooOpenException(String msg, JSONObject json, int statusCode) throws JSONException {
        super(msg + "\n error:" + json.getString("error") + " error_code:" + json.getInt("error_code") + json.getString("request"));
        this.statusCode = statusCode;
        this.errorCode = json.getInt("error_code");
        this.error = json.getString("error");
        this.request = json.getString("request");
    }

	public QihooOpenException(String msg, Exception cause) {
		super(msg, cause);
	}

	public QihooOpenException(String msg, Exception cause, int statusCode) {
		super(msg, cause);
		this.statusCode = statusCode;
	}

	public QihooOpenException(int statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * error_code must parse as an int, otherwise NumberFormatException.
	 */
	public QihooOpenException(String message, String error_code) {
		super(message);
		this.errorCode = Integer.valueOf(error_code);
	}

	public int getStatusCode() {
		return statusCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

    public String getRequest() {
        return request;
    }

    public String getError() {
        return error;
    }
	
}
