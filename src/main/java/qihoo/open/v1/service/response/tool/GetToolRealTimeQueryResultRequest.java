/*
 * Carries two strings for a ranking query, a region and the query information, with accessors and
 * a toString that prints both; both stay null until set.
 */
package qihoo.open.v1.service.response.tool;

/**
 * 
 * 排名查询请求的封装对象.<br>
 */
public class GetToolRealTimeQueryResultRequest {
	private String region;
	private String queryInfo;

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getQueryInfo() {
		return queryInfo;
	}

	public void setQueryInfo(String queryInfo) {
		this.queryInfo = queryInfo;
	}

	@Override
	public String toString() {
		return String.format("[region:%s,queryInfo:%s]", region, queryInfo);
	}
}
