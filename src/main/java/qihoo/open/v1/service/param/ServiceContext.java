/*
 * Holds the credentials and settings a service copies into its system parameters when it is
 * constructed. The constructors chain from fewer to more arguments, each delegating before setting
 * its own extra fields; parseFormat defaults to "json" unless a constructor with that argument is
 * used.
 */
package qihoo.open.v1.service.param;

import java.util.Calendar;

public class ServiceContext {

	private String apiKey;
	private String accessToken;
	/**
	 * Any public constructor taking parseFormat overwrites this, even with null.
	 */
	private String parseFormat = "json";
	private String sessionToken;
	/**
	 * Not read by the service constructors shown, which copy the other values.
	 */
	private String appSecret;
	private String appId;

	public ServiceContext() {

	}

	/**
	 * Private, so every public path that sets the keys also sets parseFormat.
	 */
	private ServiceContext(String apiKey, String accessToken) {
		this.apiKey = apiKey;
		this.accessToken = accessToken;
	}

	public ServiceContext(String apiKey, String accessToken, String parseFormat) {
		this(apiKey, accessToken);
		this.parseFormat = parseFormat;
	}

	public ServiceContext(String apiKey, String accessToken,
			String parseFormat, String sessionToken, String appSecret) {
		this(apiKey, accessToken, parseFormat);
		this.sessionToken = sessionToken;
		this.appSecret = appSecret;
	}

	public ServiceContext(String apiKey, String accessToken,
			String parseFormat, String sessionToken, String appSecret,
			String appid) {
		this(apiKey, accessToken, parseFormat, sessionToken, appSecret);
		this.appId = appid;
	}

	public String getApiKey() {
		return apiKey;
	}

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * No stored field: each call returns the current time in milliseconds, so two calls normally
	 * differ.
	 */
	public Long getServeToken() {
		Calendar calendar = Calendar.getInstance();
		return calendar.getTimeInMillis();
	}

	public String getParseFormat() {
		return parseFormat;
	}

	public void setParseFormat(String parseFormat) {
		this.parseFormat = parseFormat;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

}
