/*
 * Holds the status code and body text of one HTTP answer, handed back as raw text or parsed as
 * JSON.
 */
package qihoo.open.v1.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status and body of one HTTP answer.
 */
public class Response {

	private int statusCode;
	private String responseAsString;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getResponseAsString() {
		return responseAsString;
	}

	public void setResponseAsString(String responseAsString) {
		this.responseAsString = responseAsString;
	}

	public String asString() {
		return responseAsString;
	}

	public JSONObject asJSONObject() throws JSONException {
		// Parses the body anew on each call; a body that is not a JSON object makes org.json throw
		// JSONException.
		return new JSONObject(responseAsString);
	}
}
