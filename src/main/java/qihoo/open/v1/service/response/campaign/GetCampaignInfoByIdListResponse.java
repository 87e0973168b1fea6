/*
 * Turns a list of wrapped per-campaign replies into plain Campaign objects. Unlike most replies
 * here it does not extend BaseResponse, so it keeps its own failures list. That list stays null
 * until it is set.
 */
package qihoo.open.v1.service.response.campaign;

import java.util.ArrayList;
import java.util.List;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.campaign.Campaign;

/**
 * Incoming items are unwrapped into Campaign objects; failures stay null until set.
 */
public class GetCampaignInfoByIdListResponse {

	/**
	 * Starts out as an empty list, so getCampaigns never returns null. The setter only appends to
	 * it, so a second call adds to the campaigns already held.
	 */
	List<Campaign> campaigns = new ArrayList<Campaign>();
	private List<Failure> failures;

	public List<Failure> getFailures() {
		return failures;
	}

	public void setFailures(List<Failure> failures) {
		this.failures = failures;
	}

	/**
	 * Takes the wrapped items and keeps only what each getCampaign returns, in the same order. The
	 * setter and getter differ in name and element type. A null argument throws
	 * NullPointerException from the loop.
	 */
	public void setCampaignList(List<GetCampaignInfoByIdResponse> campaignList) {
		for (GetCampaignInfoByIdResponse response : campaignList) {
			campaigns.add(response.getCampaign());
		}
	}

	public List<Campaign> getCampaigns() {
		return campaigns;
	}

	@Override
	public String toString() {
		return String.format("campaignList:%s,failures:%s", campaigns, failures);
	}
}
