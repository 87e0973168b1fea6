package qihoo.open.v1.core;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import qihoo.open.v1.service.impl.BaseService;
import qihoo.open.v1.service.param.ServiceType;

/**
 * Holds the credentials and the server address that the services are made with; RequestProxy
 * reads them to build each call's URL serverUrl/v/service/method.
 */
public abstract class VersionService {

	protected Log log = LogFactory.getLog(getClass());

	protected String apiKey;
	protected String accessToken;
	/**
	 * Every service uses "json" unless setConfig changes it.
	 */
	protected String parseFormat = "json";
	protected String sessionToken;
	protected String appSecret;
	protected String appId;
	protected String serverUrl;
	/**
	 * The API version, the first part of the URL after serverUrl.
	 */
	protected String v;
	protected ServiceType serviceType;
	/**
	 * The service class, whose simple name keys the validation registry of Open.
	 */
	protected Class<?> clazz;

	/**
	 * Sets one setting by its name: apiKey, accessToken, parseFormat, sessionToken, appSecret,
	 * appId, serverUrl or v. Services got afterwards carry the new value.
	 */
	public void setConfig(final String key, final String value) {
		// Keys match case-sensitively, so "ApiKey" falls through to the warning, and so does a
		// null key.
		if ("apiKey".equals(key)) {
			this.apiKey = value;
		} else if ("accessToken".equals(key)) {
			this.accessToken = value;
		} else if ("parseFormat".equals(key)) {
			this.parseFormat = value;
		} else if ("sessionToken".equals(key)) {
			this.sessionToken = value;
		} else if ("appSecret".equals(key)) {
			this.appSecret = value;
		} else if ("appId".equals(key)) {
			this.appId = value;
		} else if ("serverUrl".equals(key)) {
			this.serverUrl = value;
		} else if ("v".equals(key)) {
			this.v = value;
		} else {
			// A misspelled key changes nothing, so the old value stays in use.
			log.warn("unknown setting [" + key + "] is ignored.");
		}
	}

	/**
	 * Hands out a service, e.g. getService(CampaignService.class): a proxy whose calls go to
	 * serverUrl/v/campaign/method and are checked first by the annotations that Open registered.
	 */
	public <T extends BaseService> T getService(final Class<T> cls) {
		// The service type is the class's simple name with "Service" removed, e.g. CampaignService
		// gives "Campaign".
		this.serviceType = ServiceType.fromCode(cls.getSimpleName().replace("Service", ""));
		this.clazz = cls;
		// Each call makes a new RequestProxy over this object.
		return RequestProxy.getAuthInstance(cls, new RequestProxy(this));
	}

	protected abstract <T> T getInternalService(Class<T> cls);
}
