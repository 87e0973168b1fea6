/*
 * Exercises AccountService, and a CampaignService next to it, against the server on
 * server.getPort(), using services taken from the inherited service(...) helper. It covers the
 * login calls and the three ways a call without valid credentials is turned away. It also covers
 * budget and IP exclusion updates, the getAllObjects to getFileState sequence, and how services
 * from one factory keep their own URL and validation.
 */
package qihoo.open.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.core.ServiceFactory;
import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.service.impl.AccountService;
import qihoo.open.v1.service.impl.CampaignService;
import qihoo.open.v1.service.request.account.GetAccountManagerLoginRequest;
import qihoo.open.v1.service.request.account.GetAllObjectsRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignAddRequest;
import qihoo.open.v1.service.response.account.GetAccountClientLoginResponse;
import qihoo.open.v1.service.response.account.GetAccountManagerLoginResponse;
import qihoo.open.v1.service.response.account.GetAccountUpdateExcludeIpResponse;

public class AccountServiceTest extends StandInTest {

	/**
	 * A manager login returns a customer list whose first entry carries the user name and a token.
	 * A client login with the wrong password gets no token, and code 401 arrives as a failure in
	 * the reply, not as an exception.
	 */
	@Test
	public void signInHandsOutTokensOnlyForTheRightPassword() throws Exception {
		GetAccountManagerLoginRequest manager = new GetAccountManagerLoginRequest();
		manager.setUsername("demo-user");
		manager.setPassword("demo-password");
		GetAccountManagerLoginResponse managed = service(AccountService.class).managerLogin(manager);
		assertEquals("demo-user", managed.getCustomerList().get(0).getUserName());
		assertNotNull(managed.getCustomerList().get(0).getAccessToken());

		GetAccountClientLoginResponse refused = service(AccountService.class).clientLogin(login("wrong"));
		assertNull(refused.getAccessToken());
		assertEquals(Integer.valueOf(401), refused.getFailures().get(0).getCode());
	}

	@Test
	public void callsWithoutValidCredentialsAreRefused() throws Exception {
		// Built by hand instead of through service(...), so its token can be one the server never
		// issued.
		ServiceFactory stranger = new ServiceFactory();
		stranger.setConfig("serverUrl", "http://localhost:" + server.getPort());
		stranger.setConfig("accessToken", "not-issued");
		// An unissued token is reported as a 401 failure inside the reply.
		assertEquals(Integer.valueOf(401), stranger.getService(AccountService.class).getInfo().getFailures().get(0).getCode());

		// The same factory is changed after its first use, and the next getService call is
		// expected to send the new apiKey.
		stranger.setConfig("apiKey", "unknown");
		try {
			stranger.getService(AccountService.class).getInfo();
			fail("an unknown apiKey was served");
		} catch (QihooOpenException e) {
			// An unknown apiKey, unlike a bad token, throws QihooOpenException carrying status 403
			// and the server's error text.
			assertEquals(403, e.getStatusCode());
			assertEquals("apiKey is not known", e.getError());
		}

		ServiceFactory lost = new ServiceFactory();
		// The "/nowhere" suffix makes each call miss its endpoint; the 404 comes back as a failure
		// whose message is "HTTP_STATUS_404" rather than as an exception.
		lost.setConfig("serverUrl", "http://localhost:" + server.getPort() + "/nowhere");
		assertEquals("HTTP_STATUS_404", lost.getService(AccountService.class).getInfo().getFailures().get(0).getMessage());
	}

	@Test
	public void budgetExcludedIpsAndFilesOfTheAccount() throws Exception {
		AccountService account = service(AccountService.class);
		// Success is shown by failures being null, not an empty list.
		assertNull(account.updateBudget(420.5).getFailures());
		assertEquals(Double.valueOf(420.5), account.getInfo().getBudget());

		GetAccountUpdateExcludeIpResponse updated = account.updateExcludeIp(Arrays.asList("10.0.0.1", "192.168.1.*"));
		assertTrue(updated.isResponse());
		assertEquals(Arrays.asList("10.0.0.1", "192.168.1.*"), account.getExcludeIp().getExcludeIpList());
		// An entry that is neither an address nor a pattern comes back as failure code 400.
		assertEquals(Integer.valueOf(400), account.updateExcludeIp(Arrays.asList("not an ip")).getFailures().get(0).getCode());

		String fileId = account.getAllObjects(new GetAllObjectsRequest()).getFileId();
		assertEquals("finished", account.getFileState(fileId).getFileState());
		try {
			// An empty file id is rejected on the client before sending, with a message built from
			// the method name.
			account.getFileState("");
			fail("an empty file id was sent");
		} catch (QihooOpenException e) {
			assertEquals("getFileState's validate does not pass.", e.getMessage());
		}
	}

	@Test
	public void servicesFromOneFactoryKeepTheirOwnUrlAndValidation() throws Exception {
		CampaignService campaigns = service(CampaignService.class);
		AccountService account = service(AccountService.class);
		GetCampaignAddRequest request = new GetCampaignAddRequest();
		request.setModel(new Campaign());
		try {
			// Fails in validation, so nothing is sent; the same request object is then given a
			// name and sent again.
			campaigns.add(request);
			fail("a campaign without a name was sent");
		} catch (QihooOpenException e) {
			assertEquals("add's validate does not pass.", e.getMessage());
		}
		request.getModel().setName("own url");
		Long id = campaigns.add(request).getId();
		// The campaign service's url ends with its own path even though the account service was
		// built from the same helper.
		assertTrue(campaigns.url.endsWith("/1.0/campaign/add"));
		assertTrue(account.getCampaignIdList().getCampaignIdList().contains(id));
	}
}
