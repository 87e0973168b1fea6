/*
 * Runs CampaignService through a ServiceFactory aimed at a port where nothing listens. Without a
 * name the add fails in validation, and with a name it fails on connecting, which shows that
 * validation runs before sending.
 */
package qihoo.open.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ConnectException;
import java.net.ServerSocket;

import org.junit.Test;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.core.ServiceFactory;
import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.service.impl.CampaignService;
import qihoo.open.v1.service.request.campaign.GetCampaignAddRequest;

/**
 * The factory, proxy and Open registry with no server: the annotations are checked before
 * anything is sent.
 */
public class ServiceFactoryTest {

	@Test
	public void campaignAddIsValidatedBeforeItIsSent() throws Exception {
		int closedPort;
		// Port 0 gets a free port, and closing the socket at the end of the try leaves nothing
		// listening there.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		ServiceFactory factory = new ServiceFactory();
		factory.setConfig("serverUrl", "http://localhost:" + closedPort);
		CampaignService campaigns = factory.getService(CampaignService.class);
		GetCampaignAddRequest request = new GetCampaignAddRequest();
		request.setModel(new Campaign());
		try {
			campaigns.add(request);
			fail("a campaign without a name was sent");
		} catch (QihooOpenException e) {
			assertEquals("add's validate does not pass.", e.getMessage());
			// No cause means the failure came from validation, not from I/O.
			assertNull(e.getCause());
		}

		request.getModel().setName("spring");
		try {
			campaigns.add(request);
			fail("nothing listens on " + closedPort);
		} catch (QihooOpenException e) {
			assertTrue(e.getCause() instanceof ConnectException);
			// The service keeps the URL it built: serverUrl followed by /1.0/campaign/add.
			assertEquals("http://localhost:" + closedPort + "/1.0/campaign/add", campaigns.url);
		}
	}
}
