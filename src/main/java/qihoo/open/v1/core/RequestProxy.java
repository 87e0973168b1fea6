/*
 * Intercepts calls on cglib-generated subclasses of BaseService services. getAuthInstance builds
 * such a subclass with a ServiceContext copied from the VersionService's credentials and hands it
 * the shared HttpClient. ConcreteClassCallbackFilter then routes each method either straight
 * through or into intercept. intercept sets the request URL, clears the posted parameters and runs
 * the validators registered in Open before calling the real method.
 */
package qihoo.open.v1.core;

import java.lang.reflect.Method;
import java.util.List;

import net.sf.cglib.proxy.Callback;
import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;
import net.sf.cglib.proxy.NoOp;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import qihoo.open.v1.Open;
import qihoo.open.v1.common.QihooOpenException;
import qihoo.open.v1.service.impl.BaseService;
import qihoo.open.v1.service.param.ServiceContext;
import qihoo.open.v1.service.param.ServiceType;
import qihoo.open.v1.service.request.IModelRequest;
import qihoo.open.v1.service.request.IModelsRequest;
import qihoo.open.v1.service.request.IdListRequest;
import qihoo.open.v1.service.request.ObjectRequest;
import qihoo.open.v1.service.request.ParticularRequest;
import qihoo.open.v1.validate.BaseModelValidate;
import qihoo.open.v1.validate.IValidate;
import qihoo.open.v1.validate.ParticularDataValidate;

public class RequestProxy implements MethodInterceptor {

	private Log log = LogFactory.getLog(RequestProxy.class);

	protected VersionService service;

	// Kept apart from the factory, which changes both when it hands out its next service.
	private ServiceType serviceType;
	/**
	 * The service class used for validator keys; the proxy's own class is a generated subclass
	 * whose simple name would not match the keys Open registered.
	 */
	private Class<?> clazz;

	public RequestProxy() {

	}

	public RequestProxy(final VersionService service) {
		this.service = service;
		this.serviceType = service.serviceType;
		this.clazz = service.clazz;
	}

	/**
	 * clazz needs a constructor taking a ServiceContext. The callback array order matches the
	 * filter's indexes: 0 is NoOp, 1 is this interceptor. Any failure, including one from the
	 * constructor, comes back as IllegalStateException.
	 */
	public static <T extends BaseService> T getAuthInstance(final Class<T> clazz, final RequestProxy proxy) {
		T t = null;

		try {
			final Enhancer en = new Enhancer();
			en.setSuperclass(clazz);
			en.setCallbackFilter(new ConcreteClassCallbackFilter());
			en.setCallbacks(new Callback[] { NoOp.INSTANCE, proxy });
			t = (T) en.create(new Class[] { ServiceContext.class }, new Object[] { new ServiceContext(proxy.service.apiKey, proxy.service.accessToken,
					proxy.service.parseFormat, proxy.service.sessionToken, proxy.service.appSecret, proxy.service.appId) });
			// setClient is in noProxyMethods, so this call reaches the real setter without being
			// intercepted.
			t.setClient(Open.getClient());
		} catch (Exception ex) {
			throw new IllegalStateException("Cannot create the proxy of " + clazz.getName(), ex);
		}
		return t;
	}

	/**
	 * @param serviceClass
	 *            serviceClass
	 * @param method
	 *            method want to execute
	 * @param parameters
	 *            methodParameter
	 * @return boolean validate result
	 * @throws Exception
	 */
	private boolean validate(final Class<?> serviceClass, final Method method, final Object[] parameters) throws Exception {
		boolean returnV = true;
		// Same key format as Open.register; a method with no registered validators passes.
		String key = serviceClass.getSimpleName() + "_" + method.getName();
		List<Class<? extends IValidate>> validates = Open.getValidateMap(key);
		if (validates == null) {
			return returnV;
		}
		for (Class<? extends IValidate> clazz : validates) {
			// Validators are matched by simple name, and only the first argument is checked; a
			// call with no arguments fails on parameters[0]. Required and forbidden field lists
			// apply only to IModelRequest. A null first argument matches none of the types and
			// ends in QihooOpenException.
			if (clazz.getSimpleName().equals(BaseModelValidate.class.getSimpleName())) {
				BaseModelValidate baseValidate = (BaseModelValidate) clazz.newInstance();
				if (parameters[0] instanceof IModelRequest) {
					baseValidate.setForbiddenFields(Open.getForbiddenFiledMap(key));
					baseValidate.setRequiredFields(Open.getRequiredFiledMap(key));
					returnV = baseValidate.validate(((IModelRequest) parameters[0]).getModel());
				} else if (parameters[0] instanceof ObjectRequest) {
					returnV = baseValidate.validate(((ObjectRequest) parameters[0]).getObject());
				} else if (parameters[0] instanceof IdListRequest) {
					returnV = baseValidate.validate(((IdListRequest) parameters[0]).getIdList());
				} else if (parameters[0] instanceof Number || parameters[0] instanceof CharSequence) {
					returnV = baseValidate.validate(parameters[0]);
				} else if (parameters[0] instanceof IModelsRequest) {
					returnV = baseValidate.validate(parameters[0]);
				} else {
					// A ParticularRequest under BaseModelValidate is checked with
					// ParticularDataValidate instead.
					if (parameters[0] instanceof ParticularRequest) {
						ParticularDataValidate particularDataValidate = new ParticularDataValidate();
						returnV = particularDataValidate.validate(parameters[0]);
					} else {
						throw new QihooOpenException(" the parameters is not accepted");
					}
				}
			} else if (clazz.getSimpleName().equals(ParticularDataValidate.class.getSimpleName())) {
				ParticularDataValidate particularDataValidate = (ParticularDataValidate) clazz.newInstance();
				returnV = particularDataValidate.validate(parameters[0]);
			} else {
				// Any other validator class stops the call before the request runs.
				throw new NoSuchMethodException(clazz.getSimpleName() + " does not support now.");
			}
			// The first validator that fails decides; a later one that passes does not undo it.
			if (!returnV) {
				return returnV;
			}

		}
		return returnV;
	}

	/**
	 * Builds the URL before validating, so a call that fails validation still leaves the new url
	 * and cleared params on the service. Example: serverUrl S, version V, service-type code C and
	 * method m give "S/V/C/m"; clientLogin gives "S/C/clientLogin".
	 */
	@Override
	public Object intercept(final Object proxy, final Method method, final Object[] parameters, final MethodProxy executeMethod) throws Throwable {
		BaseService<?> baseService = null;
		if (proxy instanceof BaseService) {
			baseService = (BaseService<?>) proxy;

			if (Open.noVersionMethods.contains(method.getName())) {
				log.info("url:" + this.service.serverUrl + "/" + this.serviceType.getCode() + "/" + method.getName());
				baseService.url = this.service.serverUrl + "/" + this.serviceType.getCode() + "/" + method.getName();
			} else {
				log.info("url:" + this.service.serverUrl + "/" + this.service.v + "/" + this.serviceType.getCode() + "/" + method.getName());
				baseService.url = this.service.serverUrl + "/" + this.service.v + "/" + this.serviceType.getCode() + "/" + method.getName();
			}
			// Each call posts only its own parameters.
			baseService.getParams().clear();

			boolean validate = this.validate(this.clazz, method, parameters);
			if (!validate) {
				throw new QihooOpenException(method.getName() + "'s validate does not pass.");
			}

			// invokeSuper runs the service class's own method body on the proxy, which then reads
			// the url and params set above.
			return executeMethod.invokeSuper(baseService, parameters);
		} else {
			// Reached only if the callback is bound to an object that is not a BaseService.
			throw new NoSuchMethodException("proxyClazz.name = " + proxy.getClass().getSimpleName());
		}
	}
}
