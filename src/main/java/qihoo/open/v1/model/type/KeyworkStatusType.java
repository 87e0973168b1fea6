/*
 * Maps the five keyword states to lowercase codes; Keyword sends getCode() as its status
 * parameter, and fromCode maps a code back.
 */
package qihoo.open.v1.model.type;

public enum KeyworkStatusType {

	ENABLE("enable"), PAUSE("pause"), REJECT("reject"), PENDING("pending"), DELETE(
			"delete");

	private String code;

	private KeyworkStatusType(String code) {
		this.code = code;
	}

	// Looks up the type by its code, ignoring case.
	public static KeyworkStatusType fromCode(final String code) {

		for (final KeyworkStatusType type : KeyworkStatusType.values()) {
			if (type.equals(code.toLowerCase())) {
				return type;
			}
		}

		throw new IllegalArgumentException(code.toLowerCase());
	}

	public String getCode() {
		return code;
	}

	/**
	 * Overloads rather than overrides Object.equals and compares the code ignoring case, so
	 * "DELETE" matches DELETE.
	 */
	public boolean equals(final String code) {
		if (this.code != null)
			return this.code.equalsIgnoreCase(code);
		return false;
	}

}
