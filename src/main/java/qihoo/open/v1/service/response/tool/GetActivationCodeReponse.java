package qihoo.open.v1.service.response.tool;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * The answer to an activation code: it was taken when the server reports no failures.
 */
public class GetActivationCodeReponse extends BaseResponse {

	/**
	 * Prints only failures, as this class adds no fields of its own.
	 */
	@Override
	public String toString() {
		return String.format("[failures:%s]", getFailures());
	}
}
