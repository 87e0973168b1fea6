package qihoo.open.v1.http.model;

/**
 * One form parameter of a request; its value is sent as text.
 */
public class PostParameter {

	private String name;
	private String value;

	public PostParameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public PostParameter(String name, Long value) {
		// Callers check for null first; a null Long would be sent as the text "null".
		this(name, String.valueOf(value));
	}

	public PostParameter(String name, double value) {
		// Sent in Java's double text, e.g. 120.0 as "120.0" and 10000000.0 as "1.0E7".
		this(name, String.valueOf(value));
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
