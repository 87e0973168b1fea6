/*
 * Carries the number of records a delete call removed, along with any failures the server
 * reported.
 */
package qihoo.open.v1.service.response;

/**
 * How many objects a delete call removed.
 */
public class DeleteByIdResponse extends BaseResponse {
	private Integer affectedRecords;

	public Integer getAffectedRecords() {
		return affectedRecords;
	}

	public void setAffectedRecords(Integer affectedRecords) {
		this.affectedRecords = affectedRecords;
	}

	/**
	 * Prints the count with the failures, e.g. [affectedRecords:3,failures:null].
	 */
	@Override
	public String toString() {
		return String.format("[affectedRecords:%s,failures:%s]", affectedRecords, getFailures());
	}
}
