/*
 * Holds a list of CustomerAccountInfo records next to the failures list inherited from
 * BaseResponse.
 */
package qihoo.open.v1.service.response.account;

import java.util.List;

import qihoo.open.v1.model.account.CustomerAccountInfo;
import qihoo.open.v1.service.response.BaseResponse;

public class GetAccountManagerLoginResponse extends BaseResponse {

	private List<CustomerAccountInfo> customerList;

	public List<CustomerAccountInfo> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<CustomerAccountInfo> customerList) {
		this.customerList = customerList;
	}

	@Override
	public String toString() {
		// Failures come through the inherited getter, and a null list prints as null.
		return String.format("customerList:%s,failures:%s", customerList, this.getFailures());
	}
}
