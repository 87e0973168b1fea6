/*
 * Posts form parameters to one fixed URL through a shared Apache Commons HttpClient, always adding
 * format=json and a UTF-8 content charset. Both post overloads build a PostMethod and hand it to
 * httpRequest, which can attach credential headers from the SystemParameter, executes the method
 * and wraps the status and body in a Response. A non-200 status raises QihooOpenException unless
 * the body fails to parse as JSON; the Response then comes back and post swaps its body for a
 * small failures JSON. The array overload also re-posts on statuses listed in retryList.
 */
package qihoo.open.v1.http;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.log4j.Logger;

import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.http.model.PostParameter;
import qihoo.open.v1.http.model.SystemParameter;
import org.json.JSONException;

public class HttpClient implements Serializable{
	private static final long serialVersionUID = -176092625883595547L;


	// -----------------------------------------------------------------
    // Static Fields
    // -----------------------------------------------------------------
	private static final int OK = 200;

    // -----------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------
	private SystemParameter systemParameter = null;
	private String FORMAT = "json";

 
	private static Logger log = Logger.getLogger(HttpClient.class.getName());
	
	// HTTP status codes for which the request is retried
	private List<Integer> retryList = Arrays.asList(new Integer[] {504});

	// -----------------------------------------------------------------
    // Fields
    // -----------------------------------------------------------------
	private org.apache.commons.httpclient.HttpClient client = null;
	private String url = null;

	// -----------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------
	public HttpClient(org.apache.commons.httpclient.HttpClient client, String url, SystemParameter systemParameter) {
		this.client = client;
		this.url = url;
		// systemParameter may be null here; httpRequest then throws IllegalStateException on the
		// first request that wants token headers, unless setSystemParameter is called first.
		this.systemParameter = systemParameter;
	}

	// -----------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------
  
	public Response post(List<PostParameter> params) throws QihooOpenException {
		
		// Always sends token headers, because httpRequest(method) passes true, and never retries
		// on status.
		PostMethod postMethod = new PostMethod(url);
		
		// addParameter appends rather than replaces, so a caller parameter named "format" is sent
		// as a second value. A null list sends format alone.
		postMethod.addParameter("format" ,FORMAT);
		if (params != null) {	
			for (int i=0; i<params.size(); i++) {
				log.info("{"+ params.get(i).getName() + ":" +params.get(i).getValue()+"}"); 
				postMethod.addParameter(params.get(i).getName() ,params.get(i).getValue());
			}
		}

		HttpMethodParams param = postMethod.getParams();
		param.setContentCharset("UTF-8");
	
		Response response = httpRequest(postMethod);
		
		// Only a Response returned by httpRequest reaches this point; the original body is
		// discarded, e.g. status 502 becomes
		// {"failures":[{"code":502,"message":"HTTP_STATUS_502"}]}.
		if(response.getStatusCode() != OK){
			StringBuilder msg = new StringBuilder();
			msg.append("{")
				.append("\"failures\":")
				.append("[{\"code\":")
				.append(response.getStatusCode()).append(",")
				.append("\"message\":").append("\"HTTP_STATUS_")
				.append(response.getStatusCode()).append("\"}]}");
			response.setResponseAsString(msg.toString());
		} 
		log.info("response:"+response.asString());
		return response;
	}

	
	/**
	 * A status listed in retryList is re-posted after a 2 s pause, recursing with requestCount + 1
	 * until requestCount reaches 11 or the thread is interrupted. A caller passing 0 allows at most
	 * 11 repeats.
	 */
	public Response post(PostParameter[] params, Boolean withTokenHeader, int requestCount) throws QihooOpenException {
		PostMethod postMethod = new PostMethod(url);
		
		postMethod.addParameter("format" ,FORMAT);
		if (params != null) {	
			for (int i=0; i<params.length; i++) {
				postMethod.addParameter(params[i].getName() ,params[i].getValue());
			}
		}
		
		HttpMethodParams param = postMethod.getParams();
		param.setContentCharset("UTF-8");
		Response response = null;
		// withTokenHeader is unboxed, so a null Boolean throws NullPointerException. Both branches
		// end in httpRequest(method, withTokenHeader), since the one-argument form passes true.
		if(withTokenHeader){
			response = httpRequest(postMethod);
		}else{
			response = httpRequest(postMethod, withTokenHeader);
		}
		
		// Example with a first call passing 0: repeated 504 responses are re-posted with counts 1
		// through 11, so at most 12 requests in all, each pause blocking the caller for 2 s.
		if(retryList.contains(response.getStatusCode()) && requestCount < 11 && !Thread.currentThread().isInterrupted()){
			try {
					Thread.sleep(2000);
			} catch (InterruptedException e) {
				 e.printStackTrace();
				 // Kept for the caller; the post below is the last one.
				 Thread.currentThread().interrupt();
			} 
			requestCount ++;
			response = post(params,withTokenHeader,requestCount);
		}
		
		// A Response from the recursive call has already been rewritten; the status is unchanged,
		// so rewriting it again yields the same text.
		if(response.getStatusCode() != OK){
			StringBuilder msg = new StringBuilder();
			msg.append("{")
				.append("\"failures\":")
				.append("[{\"code\":")
				.append(response.getStatusCode()).append(",")
				.append("\"message\":").append("\"HTTP_STATUS_")
				.append(response.getStatusCode()).append("\"}]}");
			response.setResponseAsString(msg.toString());
		} 
		return response;
	}


public Response httpRequest(HttpMethod method) throws QihooOpenException {
		
	return httpRequest(method,true);

}

public Response httpRequest(HttpMethod method, Boolean withTokenHeader)
			throws QihooOpenException {
		// Stays -1 when executeMethod throws before any status is known, and that -1 goes into the
		// wrapped exception.
		int responseCode = -1;
		try {
			List<Header> headers = new ArrayList<Header>();	
			// The header list is rebuilt on each call. The apiKey and accessToken headers are
			// added even when their values are null, while appid is skipped when null.
			if (withTokenHeader) {
				if (systemParameter != null) {
					headers.add(new Header("apiKey", systemParameter.getApiKey()));
					headers.add(new Header("accessToken", systemParameter.getAccessToken()));
					if (systemParameter.getAppid() != null) {
						headers.add(new Header("appid", systemParameter.getAppid()));
					}
					// Carries the current time in milliseconds, not the serveToken stored in
					// SystemParameter.
					headers.add(new Header("serveToken", System.currentTimeMillis() + ""));
				} else {
					// Unchecked and not an IOException, so it passes the catch below unwrapped;
					// the finally block still releases the connection.
					throw new IllegalStateException("System Parameter is not set!");
				}
				// The list is stored on the shared client's host configuration, so calls with
				// withTokenHeader false still send whatever headers the last token call set.
				client.getHostConfiguration().getParams().setParameter("http.default-headers", headers); 
			}
			// Retries up to 3 times on I/O failures; false means a request that was fully sent is
			// not re-sent. This is separate from the status-based retry in post.
			method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(3, false));
			client.executeMethod(method);
			responseCode = method.getStatusCode();
			Response response = new Response();
			// The body is read here, before releaseConnection in finally, because it cannot be
			// read after the connection is released.
			response.setResponseAsString(method.getResponseBodyAsString());
			response.setStatusCode(responseCode);
			// The QihooOpenException built here escapes to the caller. Only a JSONException from
			// parsing the error body is swallowed, and then the Response is returned.
			if (responseCode != OK) {
				try {
					throw new QihooOpenException(getCause(responseCode),response.asJSONObject(), method.getStatusCode());
				} catch (JSONException e) {			
					e.printStackTrace();
				}						
			}
			return response;
		} catch (IOException ioe) {
			// responseCode is -1 if the status was never read, or the real code if reading the
			// body failed.
			throw new QihooOpenException(ioe.getMessage(), ioe, responseCode);
		} finally {
			method.releaseConnection();
		}
	}

	public void setSystemParameter(SystemParameter systemParameter) {
		this.systemParameter = systemParameter;
	}

	/**
	 * cause is always empty, so status 504 yields "504:".
	 */
	private String getCause(int statusCode) {
		String cause = "";
		StringBuilder causeCode = new StringBuilder();
		causeCode.append(statusCode).append(":").append(cause);
		return causeCode.toString();
	}
}
