package qihoo.open.v1.service.response;

import java.util.List;

import qihoo.open.v1.model.common.Failure;

/**
 * The failures that the server reports for a call; null when it reports none.
 */
public class BaseResponse {
	private List<Failure> failures;

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	@Override
	public String toString() {
		// Prints "[failures:null]" when the server reports none.
		return String.format("[failures:%s]", failures);
	}
}
