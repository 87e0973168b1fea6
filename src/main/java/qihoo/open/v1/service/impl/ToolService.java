/*
 * Wraps the tool endpoints: each method posts to the inherited url with sysParameter and maps the
 * JSON reply onto its response class. checkUpdate and area send an empty parameter list, while
 * realTimeQueryResult and activationCode first add their fields to the inherited params list under
 * FieldType codes. checkUpdate also replaces the appid in sysParameter, and that value stays in
 * place for every later call on the same instance.
 */
package qihoo.open.v1.service.impl;

import java.util.ArrayList;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.response.tool.GetActivationCodeReponse;
import qihoo.open.v1.service.response.tool.GetActivationCodeRequest;
import qihoo.open.v1.service.response.tool.GetAreaResponse;
import qihoo.open.v1.service.response.tool.GetToolCheckUpdateResponse;
import qihoo.open.v1.service.response.tool.GetToolRealTimeQueryResultRequest;
import qihoo.open.v1.service.response.tool.GetToolRealTimeQueryResultResponse;
import qihoo.open.v1.util.ConvertUtil;

public class ToolService extends BaseService {

	private ToolService() {

	}

	/**
	 * Fills sysParameter the same way as the report service; appSecret is not copied.
	 */
	public ToolService(ServiceContext serviceContext) {
		this();
		sysParameter.setAccessToken(serviceContext.getAccessToken());
		sysParameter.setApiKey(serviceContext.getApiKey());
		sysParameter.setServeToken(serviceContext.getServeToken());
		sysParameter.setSessionToken(serviceContext.getSessionToken());
		sysParameter.setParseFormat(serviceContext.getParseFormat());
		sysParameter.setAppid(serviceContext.getAppId());
	}

	public GetToolCheckUpdateResponse checkUpdate(String appid)
			throws QihooOpenException {

		sysParameter.setAppid(appid);
		// An empty list is posted, so the request carries only sysParameter values.
		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(new ArrayList<PostParameter>());
		GetToolCheckUpdateResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetToolCheckUpdateResponse.class);

		return response;
	}

	public GetToolRealTimeQueryResultResponse realTimeQueryResult(
			GetToolRealTimeQueryResultRequest param) throws QihooOpenException {
		// Values are added through getParams() but the post sends the params field, so both must
		// name the same list for region and queryInfo to be sent.
		getParams().add(
				new PostParameter(FieldType.REGION.getCode(), param.getRegion()));
		params.add(new PostParameter(FieldType.QUERYINFO.getCode(), param
				.getQueryInfo()));
		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(params);
		GetToolRealTimeQueryResultResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetToolRealTimeQueryResultResponse.class);

		return response;
	}

	public GetAreaResponse area()
			throws QihooOpenException {
		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(new ArrayList<PostParameter>());
		GetAreaResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetAreaResponse.class);
		return response;
	}

	public GetActivationCodeReponse activationCode(GetActivationCodeRequest param)
			throws QihooOpenException {

		// Adds the code under the key "code"; as in realTimeQueryResult, nothing here clears the
		// list before adding.
		getParams().add(
				new PostParameter(FieldType.CODE.getCode(), param.getCode()));
		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(params);
		GetActivationCodeReponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetActivationCodeReponse.class);
		return response;
	}
}
