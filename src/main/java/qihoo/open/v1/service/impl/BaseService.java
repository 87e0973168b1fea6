package qihoo.open.v1.service.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;

import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.http.model.SystemParameter;

/**
 * What every service posts with: the credentials, the shared commons client, the URL of the call
 * (set by RequestProxy before each call) and the parameters of the call.
 */
public class BaseService<T> {

	/**
	 * Each service gets its own SystemParameter.
	 */
	protected SystemParameter sysParameter = new SystemParameter();

	/**
	 * Null until setClient is called.
	 */
	protected HttpClient client;

	/**
	 * Public so RequestProxy can set it before each call.
	 */
	public String url;

	/**
	 * RequestProxy empties it before each call, so a call posts only what it adds.
	 */
	protected List<PostParameter> params = new ArrayList<PostParameter>();

	protected BaseService() {
	}

	public void setClient(HttpClient client) {
		this.client = client;
	}

	/**
	 * Returns the live list, so anything added to it is posted with the call.
	 */
	public List<PostParameter> getParams() {
		return params;
	}
}
