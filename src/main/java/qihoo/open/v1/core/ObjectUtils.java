package qihoo.open.v1.core;

import java.util.Collection;

/**
 * Helpers for checking values before they are sent.
 */
public class ObjectUtils {

	/**
	 * A null collection counts as empty.
	 */
	public static boolean isEmpty(Collection<?> collection) {
		// Because of this, a schedule set to null is left out just like an empty one.
		return collection == null || collection.isEmpty();
	}
}
