/*
 * Carries one account's id, name, balance and budget as the server returns them, plus any failures
 * it reported; toString prints every field.
 */
package qihoo.open.v1.model.account;

import java.util.List;

import qihoo.open.v1.model.common.Failure;

/**
 * 账户信息.<br>
 */
public class Account {
	private Long userId;
	private String userName;
	private Double balance;
	private Double budget;
	private List<Failure> failures;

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

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public Double getBudget() {
		return budget;
	}

	public void setBudget(Double budget) {
		this.budget = budget;
	}

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, e.g.
		// [userId:7,userName:null,balance:null,budget:250.0,failures:null].
		return String.format("[userId:%s,userName:%s,balance:%s,budget:%s,failures:%s]", userId, userName, balance,
				budget, failures);
	}
}
