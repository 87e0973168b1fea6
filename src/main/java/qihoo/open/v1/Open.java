/*
 * Builds process-wide static state for service calls: one pooled HttpClient and three maps keyed
 * by "SimpleClassName_methodName". The maps hold required field names, forbidden field names and
 * validator classes. Class loading first builds the client, then scans the BaseService package for
 * its subclasses and reads the @Required and @Validate annotations on their public methods into
 * the maps. Request proxies later look up the same keys to validate a call, take the client, and
 * use the name lists below to decide which methods they intercept and how they build URLs.
 */
package qihoo.open.v1;

import com.google.common.collect.Multimap;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.reflections.Reflections;
import org.reflections.scanners.ResourcesScanner;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeElementsScanner;
import org.reflections.util.ClasspathHelper;
import org.reflections.util.ConfigurationBuilder;
import org.reflections.util.FilterBuilder;

import qihoo.open.v1.anotition.Required;
import qihoo.open.v1.anotition.Validate;
import qihoo.open.v1.http.MySSLSocketFactory;
import qihoo.open.v1.service.impl.BaseService;
import qihoo.open.v1.service.impl.ReportService;
import qihoo.open.v1.service.impl.ToolService;
import qihoo.open.v1.validate.IValidate;

public class Open implements Serializable {

	private static Log log = LogFactory.getLog(Open.class);

	private static final long serialVersionUID = 4282616848978535016L;

	/**
	 * Replaced by each initHttpClient call; a service proxy receives whichever client is current
	 * when it is created, so later calls do not reach existing proxies.
	 */
	private static HttpClient client = null;

	/**
	 * Methods the proxy callback filter sends to the pass-through callback, so they run without
	 * URL building or validation.
	 */
	public static List<String> noProxyMethods = Arrays.asList(new String[] { "setClient", "getClient", "setUrl",
			"getUrl", "getPostParameter", "getParams", "toString", "hashCode", "equals", "finalize", "clone" });

	/**
	 * Methods whose URL leaves out the version segment.
	 */
	public static List<String> noVersionMethods = Arrays.asList(new String[] { "clientLogin", "managerLogin" });

	public static List<String> toolServiceName = Arrays.asList(new String[] { ToolService.class.getSimpleName() });

	public static List<String> reportServiceName = Arrays.asList(new String[] { ReportService.class.getSimpleName() });

	/**
	 * Example key: method m on class X gives "X_m"; get returns null for a key with no entries.
	 */
	private static Map<String, List<String>> requiredFiledMap = new HashMap<String, List<String>>();

	public static List<String> getRequiredFiledMap(String key) {
		return requiredFiledMap.get(key);
	}

	private static Map<String, List<String>> forbiddenFiledMap = new HashMap<String, List<String>>();

	public static List<String> getForbiddenFiledMap(String key) {
		return forbiddenFiledMap.get(key);
	}

	private static Map<String, List<Class<? extends IValidate>>> validateMap = new HashMap<String, List<Class<? extends IValidate>>>();

	static {
		// Runs once at class load: 300 connections per host and 100000 ms connect and read
		// timeouts, then a scan of only BaseService's own package, since null adds none.
		initHttpClient(300, 100000, 100000, 1048576);
		registerAll(null);
	}

	public static List<Class<? extends IValidate>> getValidateMap(String key) {
		return validateMap.get(key);
	}

	/**
	 * The connection manager pools connections across threads, and cookies are ignored. The https
	 * registration is static, so it applies to every commons-httpclient client in the JVM, not
	 * only this one.
	 */
	public static void initHttpClient(int maxConPerHost, int conTimeOutMs, int soTimeOutMs, int maxSize) {
		MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();
		HttpConnectionManagerParams params = connectionManager.getParams();
		params.setDefaultMaxConnectionsPerHost(maxConPerHost);
		params.setConnectionTimeout(conTimeOutMs);
		params.setSoTimeout(soTimeOutMs);
		HttpClientParams clientParams = new HttpClientParams();
		clientParams.setCookiePolicy(CookiePolicy.IGNORE_COOKIES);
		client = new HttpClient(clientParams, connectionManager);

		Protocol myhttps = new Protocol("https", new MySSLSocketFactory(), 443);
		Protocol.registerProtocol("https", myhttps);
	}

	public static HttpClient getClient() {
		return client;
	}


	public static void registerAll(String... packages) {
		List<Class<? extends BaseService<?>>> subTypes = new ArrayList<Class<? extends BaseService<?>>>();
		List<String> packageList = new ArrayList<String>();
		packageList.add(BaseService.class.getPackage().getName());
		if (packages != null) {
			packageList.addAll(Arrays.asList(packages));
		}

		// Limits the scan to classes whose names begin with one of the listed packages.
		FilterBuilder predicate = new FilterBuilder();
		for (String p : packageList) {
			predicate.include(FilterBuilder.prefix(p));
		}

		// forPackage also finds the packages under an application class loader that is no URLClassLoader (JDK 9+).
		Set<URL> urls = new HashSet<URL>(ClasspathHelper.forClassLoader());
		for (String p : packageList) {
			urls.addAll(ClasspathHelper.forPackage(p));
		}
		try {
			Reflections reflections = new Reflections(new ConfigurationBuilder().filterInputsBy(predicate).setUrls(urls)
					.setScanners(new SubTypesScanner(), new ResourcesScanner(), new TypeElementsScanner()));
			Collection<? extends Class<? extends BaseService<?>>> apis = getSubTypes(reflections, BaseService.class);
			log.info("finding anotition in " + packageList + " , " + apis.size() + " got  classes");
			subTypes.addAll(apis);
		} catch (Exception e) {
			log.warn("cannot find subTypes in " + packageList, e);
		}

		for (Class<? extends BaseService<?>> clz : subTypes) {
			register(clz);
		}
		log.info("requiredFiledMap.size:" + requiredFiledMap.size() + " | forbiddenFiledMap.size:"
				+ forbiddenFiledMap.size() + " | validateMap.size:" + validateMap.size());
	}

	private static void register(Class<? extends BaseService<?>> clz) {
		if (clz == null) {
			return;
		}
		String className = clz.getSimpleName();
		Method[] methods = clz.getMethods();
		for (Method m : methods) {
			Required required = m.getAnnotation(Required.class);
			String key = className + "_" + m.getName();
			if (required != null && required.forbidden().length > 0) {
				for (String name : required.forbidden()) {
					if (name == null || name.length() <= 0) {
						continue;
					}
					List<String> list = (forbiddenFiledMap.get(key) == null) ? new ArrayList<String>() : forbiddenFiledMap.get(key);
					list.add(name);
					forbiddenFiledMap.put(key, list);
				}
			}
			if (required != null && required.required().length > 0) {
				for (String name : required.required()) {
					if (name == null || name.length() <= 0) {
						continue;
					}
					List<String> list = (requiredFiledMap.get(key) == null) ? new ArrayList<String>() : requiredFiledMap.get(key);
					list.add(name);
					requiredFiledMap.put(key, list);
				}
			}
			// Replaces any list already under the key, so this must come before the @Validate loop
			// below.
			if (required != null) {
				List<Class<? extends IValidate>> list = new ArrayList<Class<? extends IValidate>>();
				list.add(required.validate());
				validateMap.put(key, list);
			}

			Validate validate = m.getAnnotation(Validate.class);
			if (validate != null && validate.validates().length > 0) {
				for (Class<? extends IValidate> clazz : validate.validates()) {
					List<Class<? extends IValidate>> list = (validateMap.get(key) == null) ? new ArrayList<Class<? extends IValidate>>() : validateMap
							.get(key);
					list.add(clazz);
					validateMap.put(key, list);
				}
			}
		}
	}

	/**
	 * Reads the raw scanner store, where each key is a supertype name and its values are subtype
	 * names. It loads each value and keeps those assignable to clz. A class listed under several
	 * supertypes is added once per listing, and clz itself passes if it appears as a value.
	 */
	private static Collection<? extends Class<? extends BaseService<?>>> getSubTypes(Reflections reflections, Class<BaseService> clz) {
		Collection<Class<? extends BaseService<?>>> subTypes = new ArrayList<Class<? extends BaseService<?>>>();
		Multimap<String, String> map = reflections.getStore().get(SubTypesScanner.class);
		for (String key : map.keySet()) {
			Collection<String> value = map.get(key);
			try {
				log.debug("checking [" + key + "]");
				for (String clazz : value) {
					// A missing class ends the rest of this key's values; other keys still run.
					Class<?> c = Class.forName(clazz);
					if (clz.isAssignableFrom(c)) {
						subTypes.add((Class<? extends BaseService<?>>) c);
					}
				}
			} catch (ClassNotFoundException ex) {
				log.warn("ClassNotFoundException when checking [" + key + "]");
			}
		}
		return subTypes;
	}

}
