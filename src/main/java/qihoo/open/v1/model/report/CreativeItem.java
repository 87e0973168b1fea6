package qihoo.open.v1.model.report;

import java.util.Date;

/**
 * One report row for a creative on one date, carrying its views, clicks and total cost with the
 * group and campaign it belongs to. Every field is a boxed type, so a value absent from the report
 * stays null.
 */
public class CreativeItem {
	/**
	 * The date.
	 */
	private Date date;
	/**
	 * The id of the creative.
	 */
	private Long creativeId;
	/**
	 * The views of the creative.
	 */
	private Integer views;
	/**
	 * The clicks of the creative.
	 */
	private Integer clicks;
	/**
	 * The total-cost of the creative.
	 */
	private Double totalCost;
	/**
	 * The id of the group.
	 */
	private Long groupId;
	/**
	 * The id of the campaign.
	 */
	private Long campaignId;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Long getCreativeId() {
		return creativeId;
	}

	public void setCreativeId(Long creativeId) {
		this.creativeId = creativeId;
	}

	public Integer getViews() {
		return views;
	}

	public void setViews(Integer views) {
		this.views = views;
	}

	public Integer getClicks() {
		return clicks;
	}

	public void setClicks(Integer clicks) {
		this.clicks = clicks;
	}

	public Double getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(Double totalCost) {
		this.totalCost = totalCost;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

}
