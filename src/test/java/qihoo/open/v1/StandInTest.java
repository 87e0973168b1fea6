/*
 * Base for test classes that talk to a local ApiServer. Before each class it starts one on a free
 * port, logs in through AccountService.clientLogin and stores the token in the shared factory, so
 * service() hands out services that send it. After the class it stops the server.
 */
package qihoo.open.v1;

import static org.junit.Assert.assertNotNull;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import apiserver.ApiServer;
import qihoo.open.v1.core.ServiceFactory;
import qihoo.open.v1.service.impl.AccountService;
import qihoo.open.v1.service.impl.BaseService;
import qihoo.open.v1.service.request.account.GetAccountClientLoginRequest;

/**
 * Starts the stand-in API server of stubs/ on a free port, and signs in as its user with the
 * shipped settings pointed at it.
 */
public abstract class StandInTest {

	protected static ApiServer server;
	protected static ServiceFactory factory;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick the port, and getPort reports it.
		server = new ApiServer(0, Paths.get("stubs"));
		factory = new ServiceFactory();
		factory.setConfig("serverUrl", "http://localhost:" + server.getPort());
		// The login call itself needs no token, since ApiServer checks only apiKey on login paths.
		String token = factory.getService(AccountService.class).clientLogin(login("demo-password")).getAccessToken();
		assertNotNull(token);
		factory.setConfig("accessToken", token);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	protected static GetAccountClientLoginRequest login(String password) {
		GetAccountClientLoginRequest request = new GetAccountClientLoginRequest();
		request.setUsername("demo-user");
		request.setPassword(password);
		return request;
	}

	protected static <T extends BaseService> T service(Class<T> cls) {
		return factory.getService(cls);
	}
}
