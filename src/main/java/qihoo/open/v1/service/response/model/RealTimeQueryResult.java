/*
 * Holds one ranking result: an integer ranking plus the campaign, group and creative ids it
 * belongs to, all boxed so an absent value stays null.
 */
package qihoo.open.v1.service.response.model;

/**
 * 
 * 关键词排名查询结果.<br>
 */
public class RealTimeQueryResult {
	private Integer ranking;
	private Long groupid;
	private Long campaignid;
	private Long creativeid;
	
	public Integer getRanking() {
		return ranking;
	}

	public void setRanking(Integer ranking) {
		this.ranking = ranking;
	}

	public Long getGroupid() {
		return groupid;
	}

	public void setGroupid(Long groupid) {
		this.groupid = groupid;
	}

	public Long getCampaignid() {
		return campaignid;
	}

	public void setCampaignid(Long campaignid) {
		this.campaignid = campaignid;
	}

	public Long getCreativeid() {
		return creativeid;
	}

	public void setCreativeid(Long creativeid) {
		this.creativeid = creativeid;
	}

	@Override
	public String toString() {
		// The output order is ranking, campaign, group, creative, which differs from the field
		// order; a null field prints as "null".
		return String.format("[ranking:%s,campaignid:%s,groupid:%s,creativeid:%s]", 
				ranking, campaignid, groupid, creativeid);
	}
}
