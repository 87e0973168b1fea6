/*
 * Holds the id and failure list for one updated creative. Both stay null until they are set.
 */
package qihoo.open.v1.service.response.creative;

import java.util.List;

import qihoo.open.v1.model.common.Failure;

public class GetCreativeUpdateResponse {

	private Long id;
	private List<Failure> failures;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	public List<Failure> getFailures() {
		return failures;
	}

	@Override
	public String toString() {
		// A null id or a null list prints as null.
		return String.format("id:%s,failures:%s", id, failures);
	}

}
