/*
 * Runs CampaignService and GroupService against the server from the inherited service(...) helper.
 * It checks full add, read, update and delete cycles, including dates, schedules and negative word
 * lists. It also checks bulk add order, filtering a campaign's group ids by status and time, and
 * refusals by client-side validation. The last test shows that a reused request object sends only
 * its current values. The static helpers build small campaigns and groups so each test can create
 * its own data.
 */
package qihoo.open.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.model.campaign.Week;
import qihoo.open.v1.model.group.Group;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.model.type.CampaignStatusType;
import qihoo.open.v1.model.type.GroupStatusType;
import qihoo.open.v1.service.impl.CampaignService;
import qihoo.open.v1.service.impl.GroupService;
import qihoo.open.v1.service.request.campaign.GetCampaignAddRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignDeleteByIdRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignInfoByIdListRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignInfoByIdRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignUpdateRequest;
import qihoo.open.v1.service.request.group.GetGroupAddRequest;
import qihoo.open.v1.service.request.group.GetGroupBulkAddRequest;
import qihoo.open.v1.service.request.group.GetGroupDeleteByIdRequest;
import qihoo.open.v1.service.request.group.GetGroupIdListByCampaignIdRequest;
import qihoo.open.v1.service.request.group.GetGroupInfoByIdListRequest;
import qihoo.open.v1.service.request.group.GetGroupInfoByIdRequest;
import qihoo.open.v1.service.request.group.GetGroupUpdateRequest;
import qihoo.open.v1.util.CalendarUtil;

public class CampaignGroupServiceTest extends StandInTest {

	/**
	 * Sets a name and the regions "11,31", sends the add and returns the id the server assigns.
	 */
	static Long addCampaign(String name) throws Exception {
		Campaign campaign = new Campaign();
		campaign.setName(name);
		campaign.setRegion("11,31");
		GetCampaignAddRequest request = new GetCampaignAddRequest();
		request.setModel(campaign);
		return service(CampaignService.class).add(request).getId();
	}

	/**
	 * The campaign id may be null for bulk adds, which carry it on the request, and the price may
	 * be null to trigger the validation refusal.
	 */
	static Group group(Long campaignId, String name, Double price) {
		Group group = new Group();
		group.setCampaignId(campaignId);
		group.setName(name);
		group.setPrice(price);
		return group;
	}

	/**
	 * Adds a group with a fixed price of 1.5 and returns its new id.
	 */
	static Long addGroup(Long campaignId, String name) throws Exception {
		GetGroupAddRequest request = new GetGroupAddRequest();
		request.setModel(group(campaignId, name, 1.5));
		return service(GroupService.class).add(request).getId();
	}

	static Keyword word(String word) {
		Keyword keyword = new Keyword();
		keyword.setWord(word);
		return keyword;
	}

	@Test
	public void campaignsAreAddedReadUpdatedAndDeleted() throws Exception {
		CampaignService campaigns = service(CampaignService.class);
		Campaign campaign = new Campaign();
		campaign.setName("summer");
		campaign.setBudget(80.0);
		campaign.setRegion("11");
		Week week = new Week();
		week.setDay(6);
		week.setStartHour(9);
		week.setEndHour(18);
		campaign.setSchedule(Arrays.asList(week));
		campaign.setStartDate(CalendarUtil.getDate("2026-12-01"));
		campaign.setEndDate(CalendarUtil.getDate("2026-12-31"));
		campaign.setStatus(CampaignStatusType.PAUSE);
		GetCampaignAddRequest add = new GetCampaignAddRequest();
		add.setModel(campaign);
		Long id = campaigns.add(add).getId();

		GetCampaignInfoByIdRequest info = new GetCampaignInfoByIdRequest();
		info.setObject(id);
		Campaign read = campaigns.getInfoById(info).getCampaign();
		// Dates are compared as yyyy-MM-dd text, so only the calendar day has to survive the round
		// trip, not the exact milliseconds.
		assertEquals(Arrays.asList(id, "summer", 80.0, "11", CampaignStatusType.PAUSE, "2026-12-01", "2026-12-31"),
				Arrays.asList(read.getId(), read.getName(), read.getBudget(), read.getRegion(), read.getStatus(),
						CalendarUtil.toDate(read.getStartDate()), CalendarUtil.toDate(read.getEndDate())));
		assertEquals(Integer.valueOf(18), read.getSchedule().get(0).getEndHour());

		// Only id and name are set here, and afterwards only the name is checked.
		Campaign change = new Campaign();
		change.setId(id);
		change.setName("late summer");
		GetCampaignUpdateRequest update = new GetCampaignUpdateRequest();
		update.setModel(change);
		assertEquals(id, campaigns.update(update).getId());
		GetCampaignInfoByIdListRequest list = new GetCampaignInfoByIdListRequest();
		list.setIdList(Arrays.asList(id));
		assertEquals("late summer", campaigns.getInfoByIdList(list).getCampaigns().get(0).getName());

		GetCampaignDeleteByIdRequest delete = new GetCampaignDeleteByIdRequest();
		delete.setObject(id);
		// The delete reports one affected record, and a later read gives code 404 as a failure
		// instead of throwing.
		assertEquals(Integer.valueOf(1), campaigns.deleteById(delete).getAffectedRecords());
		assertEquals(Integer.valueOf(404), campaigns.getInfoById(info).getFailures().get(0).getCode());
	}

	@Test
	public void groupsAreAddedReadUpdatedListedAndDeleted() throws Exception {
		GroupService groups = service(GroupService.class);
		Long campaignId = addCampaign("groups");
		// Formatting and parsing again drops the milliseconds, so 10:15:30.750 becomes
		// 10:15:30.000. The filter below then compares at the same one-second precision as
		// yyyy-MM-dd HH:mm:ss.
		Date before = CalendarUtil.getDateTime(CalendarUtil.toDateTime(new Date()));
		Group group = group(campaignId, "shoes", 2.0);
		// Two broad negative words and one exact one; the checks below expect their order to be
		// kept.
		group.setNegativeWords(Arrays.asList(word("cheap"), word("used")));
		group.setExactNegativeWords(Arrays.asList(word("free shoes")));
		GetGroupAddRequest add = new GetGroupAddRequest();
		add.setModel(group);
		Long id = groups.add(add).getId();

		GetGroupInfoByIdRequest info = new GetGroupInfoByIdRequest();
		info.setObject(id);
		Group read = groups.getInfoById(info).getGroup();
		assertEquals(Arrays.asList(campaignId, "shoes", 2.0, GroupStatusType.ENABLE), Arrays.asList(read.getCampaignId(), read.getName(), read.getPrice(), read.getStatus()));
		assertEquals("cheap", read.getNegativeWords().get(0).getWord());
		assertEquals("used", read.getNegativeWords().get(1).getWord());
		assertEquals("free shoes", read.getExactNegativeWords().get(0).getWord());
		// A group added without any negative words reads back with two empty lists, sizes 0 and 0,
		// not null.
		info.setObject(addGroup(addCampaign("no words"), "plain"));
		Group plain = groups.getInfoById(info).getGroup();
		assertEquals(Arrays.asList(0, 0), Arrays.asList(plain.getNegativeWords().size(), plain.getExactNegativeWords().size()));

		GetGroupBulkAddRequest bulk = new GetGroupBulkAddRequest();
		bulk.setCampaignId(campaignId);
		// getGroups() returns a list that can be filled directly; these groups leave campaignId
		// null because the request carries it.
		bulk.getGroups().add(group(null, "boots", 3.0));
		bulk.getGroups().add(group(null, "sandals", 1.0));
		bulk.getGroups().get(1).setStatus(GroupStatusType.PAUSE);
		bulk.getGroups().get(1).setNegativeWords(Arrays.asList(word("winter")));
		// Ids come back in the order the groups were sent: index 0 is boots and index 1 is
		// sandals.
		List<Long> bulkIds = groups.bulkAdd(bulk).getGroupIdList();
		Long sandals = bulkIds.get(1);

		Group change = new Group();
		change.setId(id);
		change.setPrice(2.5);
		GetGroupUpdateRequest update = new GetGroupUpdateRequest();
		update.setModel(change);
		assertEquals(id, groups.update(update).getId());
		GetGroupInfoByIdListRequest list = new GetGroupInfoByIdListRequest();
		// Results follow the order of the id list: the updated group first, with price 2.5, then
		// sandals with its "winter" word.
		list.setIdList(Arrays.asList(id, sandals));
		assertEquals(Double.valueOf(2.5), groups.getInfoByIdList(list).getGroups().get(0).getPrice());
		assertEquals("winter", groups.getInfoByIdList(list).getGroups().get(1).getNegativeWords().get(0).getWord());

		GetGroupIdListByCampaignIdRequest byCampaign = new GetGroupIdListByCampaignIdRequest();
		byCampaign.setCampaignId(campaignId);
		// Of the three groups in this campaign, only sandals is paused; shoes read back as ENABLE
		// with no status set, and boots likewise had none set.
		byCampaign.setStatus(GroupStatusType.PAUSE);
		byCampaign.setFormTime(before);
		assertEquals(Arrays.asList(sandals), groups.getIdListByCampaignId(byCampaign).getGroupIdList());

		GetGroupDeleteByIdRequest delete = new GetGroupDeleteByIdRequest();
		delete.setObject(sandals);
		assertEquals(Integer.valueOf(1), groups.deleteById(delete).getAffectedRecords());
		GetGroupIdListByCampaignIdRequest all = new GetGroupIdListByCampaignIdRequest();
		all.setCampaignId(campaignId);
		// After sandals is deleted, the unfiltered list holds shoes and boots in the order they
		// were added.
		assertEquals(Arrays.asList(id, bulkIds.get(0)), groups.getIdListByCampaignId(all).getGroupIdList());
	}

	@Test
	public void requestsThatMissWhatTheirAnnotationsAskForAreNotSent() throws Exception {
		GetCampaignAddRequest nameless = new GetCampaignAddRequest();
		nameless.setModel(new Campaign());
		GetGroupAddRequest priceless = new GetGroupAddRequest();
		// A real campaign is created so that the price is the only thing missing.
		priceless.setModel(group(addCampaign("refusals"), "no price", null));
		GetGroupBulkAddRequest empty = new GetGroupBulkAddRequest();
		empty.setCampaignId(priceless.getModel().getCampaignId());
		GetGroupDeleteByIdRequest noId = new GetGroupDeleteByIdRequest();
		GetGroupAddRequest subclassed = new GetGroupAddRequest();
		// The subclass checks that the rules on Group still apply when the runtime class is a
		// subclass.
		subclassed.setModel(new Group() {
		});
		subclassed.getModel().setCampaignId(empty.getCampaignId());
		subclassed.getModel().setName("no price either");
		try {
			service(CampaignService.class).add(nameless);
			fail("a campaign without a name was sent");
		} catch (QihooOpenException e) {
			assertEquals("add's validate does not pass.", e.getMessage());
		}
		try {
			service(GroupService.class).add(priceless);
			fail("a group without a price was sent");
		} catch (QihooOpenException e) {
			assertEquals("add's validate does not pass.", e.getMessage());
		}
		try {
			service(GroupService.class).add(subclassed);
			fail("a group of a subclass without a price was sent");
		} catch (QihooOpenException e) {
			assertEquals("add's validate does not pass.", e.getMessage());
		}
		try {
			service(GroupService.class).bulkAdd(empty);
			fail("a bulk add without groups was sent");
		} catch (QihooOpenException e) {
			assertEquals("bulkAdd's validate does not pass.", e.getMessage());
		}
		try {
			service(GroupService.class).deleteById(noId);
			fail("a delete without an id was sent");
		} catch (QihooOpenException e) {
			assertEquals("deleteById's validate does not pass.", e.getMessage());
		}
	}

	@Test
	public void eachCallOnOneServiceSendsOnlyItsOwnParameters() throws Exception {
		CampaignService campaigns = service(CampaignService.class);
		Long first = addCampaign("first");
		Long second = addCampaign("second");
		GetCampaignInfoByIdRequest info = new GetCampaignInfoByIdRequest();
		info.setObject(first);
		assertEquals("first", campaigns.getInfoById(info).getCampaign().getName());
		info.setObject(second);
		assertEquals("second", campaigns.getInfoById(info).getCampaign().getName());

		GetCampaignDeleteByIdRequest delete = new GetCampaignDeleteByIdRequest();
		delete.setObject(first);
		campaigns.deleteById(delete);
		// The request still names the second campaign, so deleting the first leaves this read
		// without failures.
		assertNull(campaigns.getInfoById(info).getFailures());
		info.setObject(first);
		// Pointing the request back at the deleted campaign gives 404.
		assertEquals(Integer.valueOf(404), campaigns.getInfoById(info).getFailures().get(0).getCode());
	}
}
