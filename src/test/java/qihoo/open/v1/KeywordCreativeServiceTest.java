/*
 * Exercises KeywordService and CreativeService against the local ApiServer started by StandInTest.
 * Each test builds its own campaign and group through CampaignGroupServiceTest, so lists filtered
 * by group hold only that test's objects. The keyword and creative tests follow the same path:
 * add, read back, change one object and check the changed-id list, change several at once, filter
 * ids by group, read statuses, then delete and check what is left. The third test expects requests
 * that lack annotated fields to fail in the client with "<method>'s validate does not pass.".
 * ReportToolServiceTest reuses the static helpers.
 */
package qihoo.open.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.model.creative.Creative;
import qihoo.open.v1.model.keyword.Keyword;
import qihoo.open.v1.model.type.CreativeStatusType;
import qihoo.open.v1.model.type.KeywordMatchType;
import qihoo.open.v1.model.type.KeyworkStatusType;
import qihoo.open.v1.service.impl.CreativeService;
import qihoo.open.v1.service.impl.KeywordService;
import qihoo.open.v1.service.request.creative.GetCreativeAddRequest;
import qihoo.open.v1.service.request.creative.GetCreativeChangedIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeDeleteByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeIdListByGroupIdRequest;
import qihoo.open.v1.service.request.creative.GetCreativeInfoByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeInfoByIdRequest;
import qihoo.open.v1.service.request.creative.GetCreativeStatusByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeUpdateByIdListRequest;
import qihoo.open.v1.service.request.creative.GetCreativeUpdateRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordAddRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordChangedIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordDeleteByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordIdListByGroupIdRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordInfoByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordInfoByIdRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordStatusByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordUpdateByIdListRequest;
import qihoo.open.v1.service.request.keyword.GetKeywordUpdateRequest;
import qihoo.open.v1.util.CalendarUtil;

public class KeywordCreativeServiceTest extends StandInTest {

	static Keyword keyword(String word, KeywordMatchType matchType, Double price) {
		Keyword keyword = CampaignGroupServiceTest.word(word);
		keyword.setMatchType(matchType);
		keyword.setPrice(price);
		keyword.setDestinationUrl("http://shop.example/" + word.replace(' ', '-'));
		return keyword;
	}

	/**
	 * Adds all keywords to one group in a single request and returns the new ids. ApiServer
	 * creates them per match type in the order exact, phrase, broad, so the ids follow argument
	 * order only when the caller passes keywords in that order.
	 */
	static List<Long> addKeywords(Long groupId, Keyword... keywords) throws Exception {
		GetKeywordAddRequest add = new GetKeywordAddRequest();
		add.setParentId(groupId);
		add.getModels().addAll(Arrays.asList(keywords));
		return service(KeywordService.class).add(add).getKeywordIdList();
	}

	/**
	 * Derives the first description line and the destination URL from the title. Description2,
	 * display URL and status stay unset.
	 */
	static Creative creative(Long groupId, String title) {
		Creative creative = new Creative();
		creative.setGroupId(groupId);
		creative.setTitle(title);
		creative.setDescription1("first line of " + title);
		creative.setDestinationUrl("http://shop.example/" + title);
		return creative;
	}

	static Long addCreative(Creative creative) throws Exception {
		GetCreativeAddRequest add = new GetCreativeAddRequest();
		add.setModel(creative);
		return service(CreativeService.class).add(add).getId();
	}

	static Date now() {
		return CalendarUtil.getDateTime(CalendarUtil.toDateTime(new Date()));
	}

	@Test
	public void keywordsOfEachMatchTypeAreAddedChangedListedAndDeleted() throws Exception {
		KeywordService keywords = service(KeywordService.class);
		Long groupId = CampaignGroupServiceTest.addGroup(CampaignGroupServiceTest.addCampaign("keywords"), "words");
		// The phrase keyword has no price. ApiServer gives such a keyword its group's price, so
		// the 1.5 expected below is the group's price.
		List<Long> ids = addKeywords(groupId, keyword("red shoes", KeywordMatchType.EXACT, 2.0),
				keyword("blue shoes", KeywordMatchType.PHRASE, null), keyword("shoes", KeywordMatchType.BROAD, 0.8));
		GetKeywordInfoByIdListRequest infos = new GetKeywordInfoByIdListRequest();
		infos.setIdList(ids);
		List<String> words = new ArrayList<String>();
		// ApiServer answers getInfoByIdList in the order of the requested ids and skips unknown
		// ones, so the entries of words line up with ids.
		for (Keyword read : keywords.getInfoByIdList(infos).getKeywords()) {
			words.add(read.getWord() + "/" + read.getMatchType().getCode() + "/" + read.getPrice() + "/" + read.getDestinationUrl());
		}
		assertEquals(Arrays.asList("red shoes/exact/2.0/http://shop.example/red-shoes", "blue shoes/phrase/1.5/http://shop.example/blue-shoes",
				"shoes/broad/0.8/http://shop.example/shoes"), words);

		// ApiServer stamps updateTime to the second, and getChangedIdList keeps objects whose
		// updateTime is at or after fromTime. The pause moves the adds into an earlier second than
		// before, so only the update below counts as changed.
		Thread.sleep(1000);
		Date before = now();
		Keyword change = new Keyword();
		change.setId(ids.get(0));
		// ApiServer's update changes only the fields present in the form, so this touches only the
		// status of ids[0].
		change.setStatus(KeyworkStatusType.PAUSE);
		GetKeywordUpdateRequest update = new GetKeywordUpdateRequest();
		update.setModel(change);
		assertEquals(ids.get(0), keywords.update(update).getId());
		GetKeywordChangedIdListRequest changed = new GetKeywordChangedIdListRequest();
		changed.setFromTime(before);
		// Only ids[0] is expected, because the other two keywords were last changed before
		// `before`.
		assertEquals(ids.subList(0, 1), keywords.getChangedIdList(changed).getKeywordIdList());
		GetKeywordUpdateByIdListRequest byIdList = new GetKeywordUpdateByIdListRequest();
		// subList(1, 3) holds the phrase and broad keywords. Both become exact at 3.0 with one
		// URL, and the server counts one affected record per id, here 2.
		byIdList.setIdList(ids.subList(1, 3));
		byIdList.setPrice(3.0);
		byIdList.setMatchType(KeywordMatchType.EXACT);
		byIdList.setDestinationUrl("http://shop.example/all");
		assertEquals(Integer.valueOf(2), keywords.updateByIdList(byIdList).getAffectedRecords());
		GetKeywordInfoByIdRequest info = new GetKeywordInfoByIdRequest();
		info.setObject(ids.get(2));
		Keyword read = keywords.getInfoById(info).getKeyword();
		// The group and word stay as added, while price, match type and URL take the values set by
		// updateByIdList.
		assertEquals(Arrays.asList(groupId, "shoes", 3.0, KeywordMatchType.EXACT, "http://shop.example/all"),
				Arrays.asList(read.getGroupId(), read.getWord(), read.getPrice(), read.getMatchType(), read.getDestinationUrl()));

		GetKeywordIdListByGroupIdRequest enabledExact = new GetKeywordIdListByGroupIdRequest();
		enabledExact.setGroupId(groupId);
		enabledExact.setStatus(KeyworkStatusType.ENABLE);
		enabledExact.setMatchType(KeywordMatchType.EXACT);
		// ids[0] is exact but paused, so only ids[1] (now exact) and ids[2] pass both filters.
		// ApiServer compares status and match type ignoring case.
		assertEquals(ids.subList(1, 3), keywords.getIdListByGroupId(enabledExact).getKeywordIdList());
		GetKeywordStatusByIdListRequest statuses = new GetKeywordStatusByIdListRequest();
		statuses.setIdList(ids.subList(0, 2));
		// Statuses come back in idList order: ids[0] was paused above, and ids[1] is still
		// enabled.
		assertEquals(KeyworkStatusType.PAUSE, keywords.getStatusByIdList(statuses).getKeywordList().get(0).getStatus());
		assertEquals(KeyworkStatusType.ENABLE, keywords.getStatusByIdList(statuses).getKeywordList().get(1).getStatus());

		GetKeywordDeleteByIdListRequest delete = new GetKeywordDeleteByIdListRequest();
		delete.setIdList(ids.subList(0, 2));
		// Deletes the paused keyword and the one that was phrase; both exist, so 2 records are
		// affected.
		assertEquals(Integer.valueOf(2), keywords.deleteByIdList(delete).getAffectedRecords());
		// infos still asks for all three ids. ApiServer skips the deleted ones, so only ids[2]
		// comes back.
		List<Keyword> left = keywords.getInfoByIdList(infos).getKeywords();
		assertEquals(Arrays.asList(ids.get(2)), Arrays.asList(left.get(0).getId()));
		assertEquals(1, left.size());
	}

	@Test
	public void creativesAreAddedChangedListedAndDeleted() throws Exception {
		CreativeService creatives = service(CreativeService.class);
		Long groupId = CampaignGroupServiceTest.addGroup(CampaignGroupServiceTest.addCampaign("creatives"), "ads");
		Creative full = creative(groupId, "boots");
		full.setDescription2("second line");
		full.setDisplayUrl("shop.example");
		// boots gets every text field, while sandals gets only what creative() sets.
		Long boots = addCreative(full);
		Long sandals = addCreative(creative(groupId, "sandals"));
		GetCreativeInfoByIdRequest info = new GetCreativeInfoByIdRequest();
		info.setObject(boots);
		Creative read = creatives.getInfoById(info).getCreative();
		// Status was never set; ApiServer gives every new object "enable".
		assertEquals(Arrays.asList(groupId, "boots", "first line of boots", "second line", "http://shop.example/boots", "shop.example", CreativeStatusType.ENABLE),
				Arrays.asList(read.getGroupId(), read.getTitle(), read.getDescription1(), read.getDescription2(), read.getDestinationUrl(), read.getDisplayUrl(), read.getStatus()));

		// Same second-resolution reasoning as in the keyword test: only the title change on boots
		// falls at or after before.
		Thread.sleep(1000);
		Date before = now();
		Creative change = new Creative();
		change.setId(boots);
		change.setTitle("winter boots");
		GetCreativeUpdateRequest update = new GetCreativeUpdateRequest();
		update.setModel(change);
		assertEquals(boots, creatives.update(update).getId());
		GetCreativeChangedIdListRequest changed = new GetCreativeChangedIdListRequest();
		changed.setFromTime(before);
		assertEquals(Arrays.asList(boots), creatives.getChangedIdList(changed).getCreativeIdList());
		GetCreativeUpdateByIdListRequest byIdList = new GetCreativeUpdateByIdListRequest();
		// Pauses sandals and changes its display URL in one call. The list has one id, so 1 record
		// is affected.
		byIdList.setIdList(Arrays.asList(sandals));
		byIdList.setStatus(CreativeStatusType.PAUSE);
		byIdList.setDisplayUrl("sandals.example");
		assertEquals(Integer.valueOf(1), creatives.updateByIdList(byIdList).getAffectedRecords());
		GetCreativeInfoByIdListRequest infos = new GetCreativeInfoByIdListRequest();
		infos.setIdList(Arrays.asList(boots, sandals));
		List<Creative> both = creatives.getInfoByIdList(infos).getCreatives();
		// Results follow idList order: index 0 is boots with its new title, and index 1 is sandals
		// with its new display URL.
		assertEquals(Arrays.asList("winter boots", "sandals.example"), Arrays.asList(both.get(0).getTitle(), both.get(1).getDisplayUrl()));

		GetCreativeIdListByGroupIdRequest paused = new GetCreativeIdListByGroupIdRequest();
		paused.setGroupId(groupId);
		paused.setStatus(CreativeStatusType.PAUSE);
		// Only sandals is paused, since the title change left boots enabled.
		assertEquals(Arrays.asList(sandals), creatives.getIdListByGroupId(paused).getCreativeIdList());
		GetCreativeStatusByIdListRequest statuses = new GetCreativeStatusByIdListRequest();
		statuses.setIdList(Arrays.asList(boots, sandals));
		assertEquals(CreativeStatusType.PAUSE, creatives.getStatusByIdList(statuses).getCreativeList().get(1).getStatus());

		GetCreativeDeleteByIdListRequest delete = new GetCreativeDeleteByIdListRequest();
		delete.setIdList(Arrays.asList(boots));
		assertEquals(Integer.valueOf(1), creatives.deleteByIdList(delete).getAffectedRecords());
		// With no status filter the group lists every creative left, which after the delete is
		// sandals alone.
		assertEquals(Arrays.asList(sandals), creatives.getIdListByGroupId(group(groupId)).getCreativeIdList());
	}

	/**
	 * Sets only the group, so the server applies no status or match-type filter and lists every
	 * creative of the group.
	 */
	private static GetCreativeIdListByGroupIdRequest group(Long groupId) {
		GetCreativeIdListByGroupIdRequest request = new GetCreativeIdListByGroupIdRequest();
		request.setGroupId(groupId);
		return request;
	}

	/**
	 * Each request lacks one field its annotations require: the parent group, the keywords, the
	 * ids, a non-empty id list, the fromTime, and a creative title. Each call is expected to fail
	 * with its method's message.
	 */
	@Test
	public void requestsThatMissWhatTheirAnnotationsAskForAreNotSent() throws Exception {
		GetKeywordAddRequest noGroup = new GetKeywordAddRequest();
		noGroup.getModels().add(keyword("lost", KeywordMatchType.EXACT, 1.0));
		GetKeywordAddRequest noKeywords = new GetKeywordAddRequest();
		noKeywords.setParentId(1L);
		GetCreativeAddRequest untitled = new GetCreativeAddRequest();
		// Group 1 need not exist, because the call is expected to stop in the client before any
		// request.
		untitled.setModel(creative(1L, null));
		GetKeywordUpdateByIdListRequest noIds = new GetKeywordUpdateByIdListRequest();
		noIds.setPrice(1.0);
		GetKeywordInfoByIdListRequest emptyIdList = new GetKeywordInfoByIdListRequest();
		// An empty id list is expected to be refused just like a missing one.
		emptyIdList.setIdList(new ArrayList<Long>());
		Object[][] refused = { { "add", noGroup }, { "add", noKeywords }, { "updateByIdList", noIds }, { "getInfoByIdList", emptyIdList },
				{ "getChangedIdList", new GetKeywordChangedIdListRequest() } };
		for (Object[] call : refused) {
			try {
				// getMethod finds the method by the request's exact class. Method.invoke wraps
				// whatever the call throws in InvocationTargetException, so the QihooOpenException
				// is its cause.
				KeywordService.class.getMethod((String) call[0], call[1].getClass()).invoke(service(KeywordService.class), call[1]);
				// fail throws an AssertionError, which the catch below does not take, so a call
				// that goes through fails the test.
				fail(call[0] + " was sent");
			} catch (java.lang.reflect.InvocationTargetException e) {
				assertEquals(call[0] + "'s validate does not pass.", e.getCause().getMessage());
			}
		}
		try {
			// addCreative calls the service directly, so the exception arrives unwrapped.
			addCreative(untitled.getModel());
			fail("a creative without a title was sent");
		} catch (QihooOpenException e) {
			assertEquals("add's validate does not pass.", e.getMessage());
		}
		try {
			service(CreativeService.class).getChangedIdList(new GetCreativeChangedIdListRequest());
			fail("a changed-id list without a from-time was sent");
		} catch (QihooOpenException e) {
			assertEquals("getChangedIdList's validate does not pass.", e.getMessage());
		}
	}
}
