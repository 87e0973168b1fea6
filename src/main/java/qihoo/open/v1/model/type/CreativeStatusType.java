/*
 * Maps the six creative states, including UNKNOWN, to lowercase codes; fromCode turns a code into
 * a constant and getCode gives the code back.
 */
package qihoo.open.v1.model.type;

public enum CreativeStatusType {

	ENABLE("enable"), PAUSE("pause"), PENDING("pending"), REJECT("reject"), UNKNOWN(
			"unknown"), DELETE("delete");

	private String code;

	private CreativeStatusType(String code) {
		this.code = code;
	}

	// Looks up the type by its code, ignoring case.
	public static CreativeStatusType fromCode(final String code) {

		for (final CreativeStatusType type : CreativeStatusType.values()) {
			if (type.equals(code.toLowerCase())) {
				return type;
			}
		}

		// Reached when no constant matches, e.g. "paused"; a null code throws NullPointerException
		// earlier, at toLowerCase().
		throw new IllegalArgumentException(code.toLowerCase());
	}

	public String getCode() {
		return code;
	}

	public boolean equals(final String code) {
		if (this.code != null)
			return this.code.equalsIgnoreCase(code);
		return false;
	}

}
