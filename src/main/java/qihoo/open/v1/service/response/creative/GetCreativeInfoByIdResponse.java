/*
 * Fills one Creative while the response is bound, since each setter writes into the Creative made
 * with this object. Add and update times are parsed by CalendarUtil.getDateTime and the status
 * code is mapped by CreativeStatusType.fromCode. Other values pass through unchanged. The result,
 * failures included, is read through getCreative, which GetCreativeInfoByIdListResponse calls to
 * gather many of them.
 */
package qihoo.open.v1.service.response.creative;

import java.util.List;

import org.codehaus.jackson.annotate.JsonSetter;

import qihoo.open.v1.model.common.Failure;
import qihoo.open.v1.model.creative.Creative;
import qihoo.open.v1.model.type.CreativeStatusType;
import qihoo.open.v1.util.CalendarUtil;

public class GetCreativeInfoByIdResponse {

	/**
	 * Created eagerly so any setter can run first, and every setter writes here.
	 */
	private Creative creative = new Creative();

	@JsonSetter
	public void setAddTime(String addTime) {
		this.creative.setAddTime(CalendarUtil.getDateTime(addTime));
	}

	@JsonSetter
	public void setUpdateTime(String updateTime) {
		this.creative.setUpdateTime(CalendarUtil.getDateTime(updateTime));
	}

	public void setId(Long id) {
		this.creative.setId(id);
	}

	public void setCampaignId(Long campaignId) {
		this.creative.setCampaignId(campaignId);
	}

	public void setGroupId(Long groupId) {
		this.creative.setGroupId(groupId);
	}

	public void setTitle(String title) {
		this.creative.setTitle(title);
	}

	public void setDescription1(String description1) {
		this.creative.setDescription1(description1);
	}

	public void setDescription2(String description2) {
		this.creative.setDescription2(description2);
	}

	public void setDestinationUrl(String destinationUrl) {
		this.creative.setDestinationUrl(destinationUrl);
	}

	public void setDisplayUrl(String displayUrl) {
		this.creative.setDisplayUrl(displayUrl);
	}

	public void setStatus(String status) {
		this.creative.setStatus(CreativeStatusType.fromCode(status));
	}

	/**
	 * Failures are stored on the Creative, so getFailures and getCreative see the same list.
	 */
	public void setFailures(List<Failure> failures) {
		this.creative.setFailures(failures);
	}

	public List<Failure> getFailures() {
		return this.creative.getFailures();
	}

	public Creative getCreative() {
		return creative;
	}

	@Override
	public String toString() {
		// Prints the Creative alone, with no wrapper label.
		return this.creative.toString();
	}

}
