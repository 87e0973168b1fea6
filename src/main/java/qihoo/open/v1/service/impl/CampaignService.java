/*
 * Runs campaign API calls with credentials copied from a ServiceContext into the inherited
 * sysParameter. add and update post the campaign model's own getParameters() list, while
 * deleteById, getInfoById and getInfoByIdList add one parameter to the inherited params list
 * through getParams(). Every call posts through a new HttpClient built from the inherited client,
 * url and sysParameter and parses the response text with ConvertUtil.
 */
package qihoo.open.v1.service.impl;

import qihoo.open.v1.anotition.Required;
import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.model.campaign.Campaign;
import qihoo.open.v1.service.param.FieldType;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.request.campaign.GetCampaignAddRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignDeleteByIdRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignInfoByIdListRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignInfoByIdRequest;
import qihoo.open.v1.service.request.campaign.GetCampaignUpdateRequest;
import qihoo.open.v1.service.response.campaign.GetCampaignAddResponse;
import qihoo.open.v1.service.response.campaign.GetCampaignDeleteByIdResponse;
import qihoo.open.v1.service.response.campaign.GetCampaignInfoByIdListResponse;
import qihoo.open.v1.service.response.campaign.GetCampaignInfoByIdResponse;
import qihoo.open.v1.service.response.campaign.GetCampaignUpdateResponse;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.validate.BaseModelValidate;

public class CampaignService extends BaseService<Campaign> {

	/**
	 * Only the context constructor calls this, through this().
	 */
	private CampaignService() {
	}

	public CampaignService(ServiceContext context) {
		this();
		// Values are read from the context once, here; no app secret is read.
		this.sysParameter.setAccessToken(context.getAccessToken());
		this.sysParameter.setApiKey(context.getApiKey());
		this.sysParameter.setServeToken(context.getServeToken());
		this.sysParameter.setSessionToken(context.getSessionToken());
		this.sysParameter.setParseFormat(context.getParseFormat());
		this.sysParameter.setAppid(context.getAppId());
	}

	@Required(required = "name")
	public GetCampaignAddResponse add(GetCampaignAddRequest request)
			throws QihooOpenException {
		// Sends only the parameters the model builds, not params, so anything added through
		// getParams() is not part of the add.
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(request.getModel().getParameters());
		GetCampaignAddResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), GetCampaignAddResponse.class);
		return response;
	}

	@Required(required = "id")
	public GetCampaignUpdateResponse update(GetCampaignUpdateRequest request)
			throws QihooOpenException {
		// Same as add: the model's getParameters() list is posted, and params is left out.
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(request.getModel().getParameters());
		GetCampaignUpdateResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetCampaignUpdateResponse.class);
		return response;
	}

	@Validate(validates = BaseModelValidate.class)
	public GetCampaignDeleteByIdResponse deleteById(GetCampaignDeleteByIdRequest request)
			throws QihooOpenException {
		// String.valueOf turns the object into text, e.g. 42 becomes "42", which is sent as the ID
		// parameter.
		getParams().add(
				new PostParameter(FieldType.ID.getCode(), String
						.valueOf(request.getObject())));
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetCampaignDeleteByIdResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetCampaignDeleteByIdResponse.class);
		return response;
	}

	@Validate(validates = BaseModelValidate.class)
	public GetCampaignInfoByIdResponse getInfoById(GetCampaignInfoByIdRequest request)
			throws QihooOpenException {
		// Builds the ID parameter the same way as deleteById; apart from that, only the response
		// type parsed differs.
		getParams().add(
				new PostParameter(FieldType.ID.getCode(), String
						.valueOf(request.getObject())));
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetCampaignInfoByIdResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetCampaignInfoByIdResponse.class);
		return response;
	}

	public GetCampaignInfoByIdListResponse getInfoByIdList(GetCampaignInfoByIdListRequest request)
			throws QihooOpenException {
		// The IDLIST parameter is added without an emptiness check, so an empty id list is still
		// sent.
		getParams().add(
				new PostParameter(FieldType.IDLIST.getCode(), ConvertUtil
						.listTojson(request.getIdList())));
		Response repResponse = new HttpClient(client, url, this.sysParameter)
				.post(params);
		GetCampaignInfoByIdListResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				GetCampaignInfoByIdListResponse.class);
		return response;
	}

}
