/*
 * Wraps the report endpoints of the open API. Each public method sends one request's post
 * parameters through a new HttpClient built from the inherited client, url and sysParameter, then
 * maps the returned body from JSON onto the matching response class. The constructor must fill
 * sysParameter from a ServiceContext before any call, since every request carries those values.
 * All six methods follow one pattern and differ only in their request and response types; keyword,
 * creative and region each have a plain form and a count form.
 */
package qihoo.open.v1.service.impl;

import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.HttpClient;
import qihoo.open.v1.http.Response;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.request.report.ReportCreativeCountRequest;
import qihoo.open.v1.service.request.report.ReportCreativeRequest;
import qihoo.open.v1.service.request.report.ReportKeywordCountRequest;
import qihoo.open.v1.service.request.report.ReportKeywordRequest;
import qihoo.open.v1.service.request.report.ReportRegionCountRequest;
import qihoo.open.v1.service.request.report.ReportRegionRequest;
import qihoo.open.v1.service.response.report.ReportCreativeCountResponse;
import qihoo.open.v1.service.response.report.ReportCreativeResponse;
import qihoo.open.v1.service.response.report.ReportKeywordCountResponse;
import qihoo.open.v1.service.response.report.ReportKeywordResponse;
import qihoo.open.v1.service.response.report.ReportRegionCountResponse;
import qihoo.open.v1.service.response.report.ReportRegionResponse;
import qihoo.open.v1.util.ConvertUtil;
import qihoo.open.v1.validate.ParticularDataValidate;

public class ReportService extends BaseService {

	/**
	 * Private so that an instance can only be made from a ServiceContext.
	 */
	private ReportService() {

	}

	/**
	 * Copies each ServiceContext value the requests need into sysParameter; appSecret is not among
	 * them.
	 */
	public ReportService(ServiceContext serviceContext) {
		this();
		sysParameter.setAccessToken(serviceContext.getAccessToken());
		sysParameter.setApiKey(serviceContext.getApiKey());
		// getServeToken returns the current time in milliseconds when called, so this instance
		// keeps the timestamp taken at construction and reuses it on every request it sends.
		sysParameter.setServeToken(serviceContext.getServeToken());
		sysParameter.setSessionToken(serviceContext.getSessionToken());
		sysParameter.setParseFormat(serviceContext.getParseFormat());
		sysParameter.setAppid(serviceContext.getAppId());
	}

	/**
	 * ParticularDataValidate is attached through the Validate annotation; the method body itself
	 * performs no checks on param, and a null param fails at getPostParameters with a
	 * NullPointerException.
	 */
	@Validate(validates = { ParticularDataValidate.class })
	public ReportKeywordCountResponse keywordCount(
			ReportKeywordCountRequest param) throws QihooOpenException {

		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(param.getPostParameters());
		// The body is mapped as it is, with no status check in this method.
		ReportKeywordCountResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				ReportKeywordCountResponse.class);

		return response;

	}

	@Validate(validates = { ParticularDataValidate.class })
	public ReportKeywordResponse keyword(ReportKeywordRequest param)
			throws QihooOpenException {

		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(param.getPostParameters());
		ReportKeywordResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), ReportKeywordResponse.class);

		return response;

	}

	@Validate(validates = { ParticularDataValidate.class })
	public ReportCreativeCountResponse creativeCount(
			ReportCreativeCountRequest param) throws QihooOpenException {

		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(param.getPostParameters());
		ReportCreativeCountResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				ReportCreativeCountResponse.class);

		return response;

	}

	@Validate(validates = { ParticularDataValidate.class })
	public ReportCreativeResponse creative(ReportCreativeRequest param)
			throws QihooOpenException {

		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(param.getPostParameters());
		ReportCreativeResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), ReportCreativeResponse.class);

		return response;

	}

	@Validate(validates = { ParticularDataValidate.class })
	public ReportRegionCountResponse regionCount(ReportRegionCountRequest param)
			throws QihooOpenException {

		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(param.getPostParameters());
		ReportRegionCountResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(),
				ReportRegionCountResponse.class);

		return response;

	}

	/**
	 * Same flow as keyword, with the region request and response types.
	 */
	@Validate(validates = { ParticularDataValidate.class })
	public ReportRegionResponse region(ReportRegionRequest param)
			throws QihooOpenException {

		Response repResponse = new HttpClient(client, url, sysParameter)
				.post(param.getPostParameters());
		ReportRegionResponse response = ConvertUtil.jsonToObject(
				repResponse.getResponseAsString(), ReportRegionResponse.class);

		return response;

	}
}
