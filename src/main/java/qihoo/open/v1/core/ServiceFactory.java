/*
 * Supplies the credentials and settings of a VersionService, taken either from a ServiceContext or
 * from a classpath properties file whose entries are each passed to setConfig. Every getInstance
 * call builds a new factory.
 */
package qihoo.open.v1.core;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import qihoo.open.v1.service.param.ServiceContext;

public class ServiceFactory extends VersionService {

	public ServiceFactory() {
		// The leading slash resolves the name from the classpath root.
		this("/360-api.properties");
	}

	public ServiceFactory(final ServiceContext context) {
		if (context == null) {
			log.error("IllegalArgumentException");
			throw new IllegalArgumentException("Adapter Context must not be null.");
		}
		this.accessToken = context.getAccessToken();
		this.apiKey = context.getApiKey();
		this.parseFormat = context.getParseFormat();
		this.sessionToken = context.getSessionToken();
		this.appSecret = context.getAppSecret();
		this.appId = context.getAppId();
	}

	/**
	 * A missing file gives a null stream, so load throws; that and any read error are only logged,
	 * and the factory is returned without the file's settings.
	 */
	public ServiceFactory(final String propertiesFileName) {
		final Properties props = new Properties();
		try (InputStream in = ServiceFactory.class.getResourceAsStream(propertiesFileName)) {
			props.load(in);
			this.readConfig(props);
			log.info("Instantiate properties for [" + propertiesFileName + "] was successful.");
		} catch (final Exception ioe) {
			log.error("Cannot access the config file [" + propertiesFileName + "].", ioe);
		}
	}

	public static ServiceFactory getInstance() {
		return new ServiceFactory();
	}

	public static ServiceFactory getInstance(final ServiceContext context) {
		return new ServiceFactory(context);
	}

	public static ServiceFactory getInstance(final String propertiesFileName) {
		return new ServiceFactory(propertiesFileName);
	}

	@Override
	protected <T> T getInternalService(final Class<T> cls) {
		return null;
	}

	/**
	 * 
	 * @param props
	 *            属性
	 */
	private void readConfig(final Properties props) {
		// Keys and values go to setConfig as strings, in the table's hash order.
		for (final Map.Entry<?, ?> entry : props.entrySet()) {
			final String key = entry.getKey().toString();
			final String value = entry.getValue().toString();
			super.setConfig(key, value);
		}
	}
}
