/*
 * Holds the credentials and settings that HttpClient reads when it builds request headers. In this
 * document only apiKey, accessToken and appid are read; serveToken, parseFormat and sessionToken
 * are stored and exposed through accessors. Values come from the five-argument constructor or from
 * setters.
 */
package qihoo.open.v1.http.model;

public class SystemParameter {

	private String apiKey;
	private String accessToken;
	private Long serveToken;
	private String parseFormat;
	private String sessionToken;
	private String appid;

	/**
	 * Leaves every field null; the values must be set before HttpClient sends token headers.
	 */
	public SystemParameter() {}
	
	/**
	 * The private constructors chain into the public five-argument one; none of them sets
	 * sessionToken, so only setSessionToken can set it.
	 */
	private SystemParameter(String apiKey, String accessToken, Long serveToken) {
		this.apiKey = apiKey;
		this.accessToken = accessToken;
		this.serveToken = serveToken;
	}

	private SystemParameter(String apiKey, String accessToken, Long serveToken, String parseFormat) {
		this(apiKey, accessToken, serveToken);
		this.parseFormat = parseFormat;
	}
	
	public SystemParameter(String apiKey, String accessToken, Long serveToken,
			String parseFormat, String appid) {
		this(apiKey, accessToken, serveToken, parseFormat);
		this.appid = appid;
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

	public Long getServeToken() {
		return serveToken;
	}

	public void setServeToken(Long serveToken) {
		this.serveToken = serveToken;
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

	/**
	 * When null, HttpClient omits the appid header entirely.
	 */
	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

}
