/*
 * Converts JSON text to beans and lists and back again with one shared Jackson ObjectMapper. The
 * mapper is configured once in a static block before any use, which lets every caller share it
 * across threads. Reply properties that the target bean lacks are skipped instead of failing the
 * read.
 */
package qihoo.open.v1.util;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import qihoo.open.v1.common.QihooOpenException;

/**
 * Converts between JSON text and beans with Jackson. Properties of a reply that a bean does not
 * know are skipped.
 */
public class ConvertUtil {

	private static final ObjectMapper mapper = new ObjectMapper();

	static {
		// Without this setting, any field the server adds to a reply would make readValue throw,
		// and every call expecting that reply would fail.
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	}

	/**
	 * Read failures come back as the checked QihooOpenException, and the message includes the
	 * class name and the full JSON text.
	 */
	public static <T> T jsonToObject(String json, Class<T> clazz) throws QihooOpenException {
		try {
			return mapper.readValue(json, clazz);
		} catch (IOException e) {
			throw new QihooOpenException("cannot read " + clazz.getSimpleName() + " from " + json, e);
		}
	}

	/**
	 * Unlike jsonToObject, null JSON gives null and read errors are unchecked. The collection type
	 * is built at runtime because List<T> is erased; without it, the elements would come back as
	 * maps instead of T.
	 */
	public static <T> List<T> jsonToList(String json, Class<T> clazz) {
		if (json == null) {
			return null;
		}
		try {
			return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read a list of " + clazz.getSimpleName() + " from " + json, e);
		}
	}

	/**
	 * Only forwards to beanTojson, which handles a list like any other value.
	 */
	public static String listTojson(List<?> list) {
		return beanTojson(list);
	}

	public static String beanTojson(Object bean) {
		try {
			return mapper.writeValueAsString(bean);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot write " + bean + " as JSON", e);
		}
	}
}
