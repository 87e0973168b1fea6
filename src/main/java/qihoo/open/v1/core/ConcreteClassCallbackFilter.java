/*
 * Picks the cglib callback index: 0, the pass-through, for names in Open.noProxyMethods, and 1,
 * the RequestProxy, for all other methods.
 */
package qihoo.open.v1.core;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.CallbackFilter;

import qihoo.open.v1.Open;

class ConcreteClassCallbackFilter implements CallbackFilter {

	@Override
	public int accept(Method method) {
		if (Open.noProxyMethods.contains(method.getName())) {
			return 0;
		}
		System.out.println("method-name:" + method.getName());
		return 1;
	}

}
