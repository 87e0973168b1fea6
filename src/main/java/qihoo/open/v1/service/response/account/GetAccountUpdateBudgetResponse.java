/*
 * The answer to an account budget update: how many records changed, plus any failures the server
 * reported.
 */
package qihoo.open.v1.service.response.account;

import qihoo.open.v1.service.response.BaseResponse;

/**
 * 更新账户预算的响应.<br>
 */
public class GetAccountUpdateBudgetResponse extends BaseResponse {
	private Integer affectedRecords;

	public Integer getAffectedRecords() {
		return affectedRecords;
	}

	public void setAffectedRecords(Integer affectedRecords) {
		this.affectedRecords = affectedRecords;
	}

	/**
	 * Prints e.g. [affectedRecords:1,failures:null] when one record changed and nothing failed.
	 */
	@Override
	public String toString() {
		return String.format("[affectedRecords:%s,failures:%s]", affectedRecords, getFailures());
	}
}
