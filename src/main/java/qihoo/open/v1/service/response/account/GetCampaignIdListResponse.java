/*
 * Holds a list of campaign ids and a list of failures. Both start as empty lists, so the getters
 * return non-null until a setter is passed null.
 */
package qihoo.open.v1.service.response.account;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

import qihoo.open.v1.model.common.Failure;

public class GetCampaignIdListResponse {

	/**
	 * The JSON field named Id is what fills this list.
	 */
	@JsonProperty(value="Id")
	private List<Long> campaignIdList=new ArrayList<Long>();
	private List<Failure> failures=new ArrayList<Failure>();

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	public List<Long> getCampaignIdList() {
		return campaignIdList;
	}

	public void setCampaignIdList(List<Long> campaignIdList) {
		this.campaignIdList = campaignIdList;
	}

	@Override
	public String toString() {
		return String.format("[campaignIdList:%s,failures:%s]", campaignIdList, failures);
	}

}
