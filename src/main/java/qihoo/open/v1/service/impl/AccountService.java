/*
 * Runs account-level API calls. The constructor copies credentials and format settings from a
 * ServiceContext into the inherited sysParameter and keeps the app secret for the two login calls.
 * Each method fills a parameter list, posts it with a new HttpClient built from the inherited
 * client, url and sysParameter, and parses the response text with ConvertUtil into the matching
 * response type. Most methods post the inherited params list, adding to it through getParams();
 * getExcludeIp posts an empty list and the login calls post the request's own parameters.
 */
package qihoo.open.v1.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.account.Account;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.request.account.GetAccountClientLoginRequest;
import qihoo.open.v1.service.request.account.GetAccountManagerLoginRequest;
import qihoo.open.v1.service.request.account.GetAllObjectsRequest;
import qihoo.open.v1.service.response.account.GetAccountClientLoginResponse;
import qihoo.open.v1.service.response.account.GetAccountManagerLoginResponse;
import qihoo.open.v1.service.response.account.GetAccountUpdateBudgetResponse;
import qihoo.open.v1.service.response.account.GetAccountUpdateExcludeIpResponse;
import qihoo.open.v1.service.response.account.GetAllObjectsResponse;
import qihoo.open.v1.service.response.account.GetCampaignIdListResponse;
import qihoo.open.v1.service.response.account.GetExcludeIpResponse;
import qihoo.open.v1.service.response.account.GetFileStateResponse;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.core.ObjectUtils;
import qihoo.open.v1.validate.BaseModelValidate;
import qihoo.open.v1.validate.ParticularDataValidate;

public class AccountService extends BaseService<Account> {
	private static Log log = LogFactory.getLog(AccountService.class);

	/**
	 * Outside code cannot call this; the context constructor calls it through this().
	 */
	private AccountService() {
	}

	/**
	 * Kept out of sysParameter and only copied into login requests.
	 */
	private String appSecret = null;
	public AccountService(ServiceContext context) {
		this();
		// Each value is read from the context once, here; every HttpClient below is built with
		// this sysParameter.
		this.sysParameter.setAccessToken(context.getAccessToken());
		this.sysParameter.setApiKey(context.getApiKey());
		this.sysParameter.setServeToken(context.getServeToken());
		this.sysParameter.setSessionToken(context.getSessionToken());
		this.sysParameter.setParseFormat(context.getParseFormat());
		this.sysParameter.setAppid(context.getAppId());
		this.appSecret = context.getAppSecret();
	}

	public Account getInfo() throws QihooOpenException {
		// Posts params as they stand, with nothing added, and parses the body straight into
		// Account.
		log.info("url:" + url);
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		Account response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), Account.class);
		return response;
	}

	public GetCampaignIdListResponse getCampaignIdList()
			throws QihooOpenException {
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetCampaignIdListResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetCampaignIdListResponse.class);
		return response;
	}

	@Validate(validates = BaseModelValidate.class)
	public GetFileStateResponse getFileState(String fileId)
			throws QihooOpenException {
		// Adds to the params list, which RequestProxy empties before each call.
		getParams().add(new PostParameter(FieldType.FILEID.getCode(), fileId));
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetFileStateResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetFileStateResponse.class);
		return response;
	}

	public GetExcludeIpResponse getExcludeIp() throws QihooOpenException {
		// Posts a new empty list instead of params, so anything already in params is not sent with
		// this call.
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(new ArrayList<PostParameter>());
		GetExcludeIpResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetExcludeIpResponse.class);
		return response;
	}

	public GetAccountUpdateExcludeIpResponse updateExcludeIp(
			List<String> excludeIpList) throws QihooOpenException {
		// A null list is replaced by an empty one before JSON conversion, so the exclude-IP
		// parameter is always added.
		getParams().add(
				new PostParameter(FieldType.EXCLUDEIPLIST.getCode(),
						ConvertUtil.listTojson(excludeIpList == null ? new ArrayList<String>()
								: excludeIpList)));
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetAccountUpdateExcludeIpResponse response = null;
		// An empty JSON array means the update succeeded
		if ("[]".equals(repResponse.getResponseAsString())) {
			response = new GetAccountUpdateExcludeIpResponse();
			response.setResponse(true);
		} else {
			// The check above is an exact string match, so a body such as "[ ]" with a space is
			// parsed here instead.
			response = ConvertUtil.jsonToObject(
					repResponse.getResponseAsString(),
					GetAccountUpdateExcludeIpResponse.class);
		}

		return response;
	}

	public GetAllObjectsResponse getAllObjects(GetAllObjectsRequest request)
			throws QihooOpenException {
		// When the id list is empty, no IDLIST parameter is added and only params as they stand
		// are posted.
		if (!ObjectUtils.isEmpty(request.getIdList())) {
			getParams().add(
					new PostParameter(FieldType.IDLIST.getCode(),
							ConvertUtil.listTojson(request.getIdList())));
		}
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetAllObjectsResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetAllObjectsResponse.class);
		return response;
	}

	@Validate(validates = BaseModelValidate.class)
	public GetAccountUpdateBudgetResponse updateBudget(Double budget)
			throws QihooOpenException {
		// doubleValue() unboxes the budget, so a null budget reaching this line throws
		// NullPointerException.
		getParams().add(new PostParameter(FieldType.BUDGET.getCode(), budget.doubleValue()));
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetAccountUpdateBudgetResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetAccountUpdateBudgetResponse.class);
		return response;
	}

	@Validate(validates = ParticularDataValidate.class)
	public GetAccountClientLoginResponse clientLogin(GetAccountClientLoginRequest request)
			throws QihooOpenException {
		// Overwrites any secret already on the request with the one from the context, before
		// getPostParameters() runs on the next line.
		request.setAppSecret(appSecret);
		// Posts the request's own parameters, not params, so values added through getParams() are
		// not part of a login.
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(request.getPostParameters());
		GetAccountClientLoginResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetAccountClientLoginResponse.class);
		return response;
	}

	@Validate(validates = ParticularDataValidate.class)
	public GetAccountManagerLoginResponse managerLogin(GetAccountManagerLoginRequest request)
			throws QihooOpenException {
		// Same order as clientLogin: the stored secret goes on the request before its parameters
		// are taken.
		request.setAppSecret(appSecret);
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(request.getPostParameters());
		GetAccountManagerLoginResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetAccountManagerLoginResponse.class);
		return response;
	}

}
