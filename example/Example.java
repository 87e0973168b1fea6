/*
 * Runs one session against the API: a client login with a username and password, then an account
 * budget update and lookup, adding a campaign with a Monday schedule, and reading that campaign
 * and the account's campaign ids back. Every service comes from one ServiceFactory, and its access
 * token setting links the login to the later calls.
 */
import java.util.Arrays;

import qihoo.open.v1.core.ServiceFactory;
import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.model.campaign.Week;
import qihoo.open.v1.service.impl.AccountService;
import qihoo.open.v1.service.impl.CampaignService;
import qihoo.open.v1.service.request.account.GetAccountClientLoginRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignAddRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignInfoByIdRequest;
import qihoo.open.v1.service.response.account.GetAccountClientLoginResponse;

/**
 * Signs in with the settings of 360-api.properties, then makes a few calls and prints what comes
 * back. Arguments: username and password (default: the stand-in's user).
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ServiceFactory factory = new ServiceFactory();

		GetAccountClientLoginRequest login = new GetAccountClientLoginRequest();
		// The arguments are used only when at least two are given; with just one argument, both
		// the username and the password fall back to the defaults.
		login.setUsername(args.length > 1 ? args[0] : "demo-user");
		login.setPassword(args.length > 1 ? args[1] : "demo-password");
		GetAccountClientLoginResponse signedIn = factory.getService(AccountService.class).clientLogin(login);
		System.out.println("login: " + signedIn);
		// Without a token the later calls cannot authenticate, so the run stops after printing the
		// login answer.
		if (signedIn.getAccessToken() == null) {
			return;
		}
		factory.setConfig("accessToken", signedIn.getAccessToken());

		// The service is fetched again after the token is set, because only services got after
		// setConfig carry the new value.
		AccountService account = factory.getService(AccountService.class);
		System.out.println("budget set: " + account.updateBudget(250.0));
		System.out.println("account: " + account.getInfo());

		CampaignService campaigns = factory.getService(CampaignService.class);
		Campaign campaign = new Campaign();
		campaign.setName("winter sale");
		campaign.setBudget(120.0);
		Week monday = new Week();
		monday.setDay(1);
		monday.setStartHour(8);
		monday.setEndHour(20);
		campaign.setSchedule(Arrays.asList(monday));
		GetCampaignAddRequest add = new GetCampaignAddRequest();
		add.setModel(campaign);
		Long id = campaigns.add(add).getId();
		System.out.println("campaign added: " + id);

		GetCampaignInfoByIdRequest info = new GetCampaignInfoByIdRequest();
		info.setObject(id);
		System.out.println("campaign: " + campaigns.getInfoById(info));
		System.out.println("campaign ids: " + account.getCampaignIdList());
	}
}
