/*
 * Checks ReportService and ToolService against the local ApiServer. Its reports hold one row per
 * day per stored object, and its tool answers are computed from the stored keywords, creatives and
 * campaigns. The server lives for the whole test class, so row counts depend on what both tests
 * have stored, and the asserts hold in either test order.
 */
package qihoo.open.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.model.report.CreativeItem;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.service.impl.ReportService;
import qihoo.open.v1.service.impl.ToolService;
import qihoo.open.v1.service.request.report.ReportCreativeCountRequest;
import qihoo.open.v1.service.request.report.ReportCreativeRequest;
import qihoo.open.v1.service.request.report.ReportKeywordCountRequest;
import qihoo.open.v1.service.request.report.ReportKeywordRequest;
import qihoo.open.v1.service.request.report.ReportRegionCountRequest;
import qihoo.open.v1.service.request.report.ReportRegionRequest;
import qihoo.open.v1.service.request.report.ReportRequest;
import qihoo.open.v1.service.response.model.AreaResult;
import qihoo.open.v1.service.response.model.RealTimeQueryResult;
import qihoo.open.v1.service.response.tool.GetActivationCodeRequest;
import qihoo.open.v1.service.response.tool.GetToolRealTimeQueryResultRequest;
import qihoo.open.v1.service.response.tool.GetToolRealTimeQueryResultResponse;
import qihoo.open.v1.util.CalendarUtil;

public class ReportToolServiceTest extends StandInTest {

	/**
	 * Gives any report request level "account" and the two dates. ApiServer refuses a report
	 * without a level and counts days from start to end inclusive.
	 */
	static <T extends ReportRequest> T days(T request, String start, String end) {
		request.setLevel("account");
		request.setStartDate(CalendarUtil.getDate(start));
		request.setEndDate(CalendarUtil.getDate(end));
		return request;
	}

	@Test
	public void reportsCountAndPageTheRowsOfWhatIsStored() throws Exception {
		ReportService reports = service(ReportService.class);
		Long campaignId = CampaignGroupServiceTest.addCampaign("reports");
		Long groupId = CampaignGroupServiceTest.addGroup(campaignId, "reported");
		KeywordCreativeServiceTest.addKeywords(groupId, KeywordCreativeServiceTest.keyword("report me", KeywordMatchType.EXACT, 1.0));
		Long creativeId = KeywordCreativeServiceTest.addCreative(KeywordCreativeServiceTest.creative(groupId, "reported"));

		// Three days inclusive, with one row per day per keyword, so the count is a multiple of 3.
		// The unpaged list shows at most 50 rows, so it matches the count only while the class
		// holds at most 16 keywords (16 × 3 = 48).
		int keywordRows = reports.keywordCount(days(new ReportKeywordCountRequest(), "2026-12-01", "2026-12-03")).getTotalNumber();
		assertEquals(keywordRows, reports.keyword(days(new ReportKeywordRequest(), "2026-12-01", "2026-12-03")).getKeywordList().size());
		assertEquals(0, keywordRows % 3);

		// totalPage is the row count rounded up to pages of 50, so it is 1 for any number of
		// creatives from 1 to 50 on one day.
		assertEquals(Integer.valueOf(1), reports.creativeCount(days(new ReportCreativeCountRequest(), "2026-12-01", "2026-12-01")).getTotalPage());
		List<CreativeItem> creatives = reports.creative(days(new ReportCreativeRequest(), "2026-12-02", "2026-12-02")).getCreativeList();
		// Rows keep the order in which creatives were added, so the last row of the day is the
		// newest creative, the one added above.
		CreativeItem last = creatives.get(creatives.size() - 1);
		assertEquals(creativeId, last.getCreativeId());
		assertEquals(groupId, last.getGroupId());
		assertEquals("2026-12-02", CalendarUtil.toDate(last.getDate()));

		int regionRows = reports.regionCount(days(new ReportRegionCountRequest(), "2026-12-01", "2026-12-02")).getTotalNumber();
		ReportRegionRequest secondPage = days(new ReportRegionRequest(), "2026-12-01", "2026-12-02");
		secondPage.setPage(2);
		// Region rows are one per campaign per day, and page 2 starts at row 50. For example, 4
		// campaigns over 2 days give 8 rows and an empty second page.
		assertEquals(Math.max(0, regionRows - 50), reports.region(secondPage).getRegionList().size());

		try {
			ReportKeywordRequest noLevel = days(new ReportKeywordRequest(), "2026-12-01", "2026-12-01");
			// The level is cleared after days() set it, and the client is expected to refuse the
			// request with its validation message.
			noLevel.setLevel(null);
			reports.keyword(noLevel);
			fail("a report without a level was sent");
		} catch (QihooOpenException e) {
			assertEquals("keyword's validate does not pass.", e.getMessage());
		}
	}

	@Test
	public void toolsListAreasFindKeywordsAndRefuseActivationCodes() throws Exception {
		ToolService tools = service(ToolService.class);
		List<AreaResult> areas = tools.area().getArea();
		AreaResult shenzhen = areas.get(areas.size() - 1);
		// The last area returned is expected to have parent area code 44.
		assertEquals(Integer.valueOf(44), shenzhen.getParentareacode());

		Long campaignId = CampaignGroupServiceTest.addCampaign("ranked");
		Long cheap = CampaignGroupServiceTest.addGroup(campaignId, "cheap");
		Long dear = CampaignGroupServiceTest.addGroup(campaignId, "dear");
		KeywordCreativeServiceTest.addKeywords(cheap, KeywordCreativeServiceTest.keyword("rank query", KeywordMatchType.PHRASE, 1.0));
		// The same word sits in two groups. ApiServer ranks enabled keywords of that word by
		// price, highest first, whatever the match type, so the 4.0 keyword in dear is left and
		// the 1.0 keyword in cheap is right.
		KeywordCreativeServiceTest.addKeywords(dear, KeywordCreativeServiceTest.keyword("rank query", KeywordMatchType.EXACT, 4.0));
		Long creativeId = KeywordCreativeServiceTest.addCreative(KeywordCreativeServiceTest.creative(dear, "ranked"));
		GetToolRealTimeQueryResultRequest query = new GetToolRealTimeQueryResultRequest();
		query.setRegion("31");
		query.setQueryInfo("rank query");
		GetToolRealTimeQueryResultResponse found = tools.realTimeQueryResult(query);
		RealTimeQueryResult left = found.getLeft();
		assertEquals(Integer.valueOf(1), left.getRanking());
		assertEquals(dear, left.getGroupid());
		// A result carries the first enabled creative of its group, and only dear has one.
		assertEquals(creativeId, left.getCreativeid());
		assertEquals(cheap, found.getRight().getGroupid());
		query.setRegion("44");
		// These asserts need the campaign's region to include 31 but not 44. A campaign with no
		// region would match any region.
		assertNull(tools.realTimeQueryResult(query).getLeft());

		// ApiServer answers checkUpdate only for the app id in its settings and returns the
		// version from those settings.
		assertEquals("1.2.0", tools.checkUpdate("demo-app").getVersion());
		GetActivationCodeRequest code = new GetActivationCodeRequest();
		code.setCode("ANY-CODE");
		// The refusal arrives as a failure list in the response, not as an exception, and its
		// first entry carries code 403.
		assertEquals(Integer.valueOf(403), tools.activationCode(code).getFailures().get(0).getCode());
	}
}
