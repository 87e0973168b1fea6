/*
 * Maps the five group states to lowercase codes; fromCode turns a code into a constant and getCode
 * gives the code back.
 */
package qihoo.open.v1.model.type;

/**
 * 单元状态
 */
public enum GroupStatusType {
	ENABLE("enable"), PAUSE("pause"), REJECT("reject"), PENDING("pending"), DELETE(
			"delete");

	private String code;

	private GroupStatusType(String code) {
		this.code = code;
	}

	// Looks up the type by its code, ignoring case.
	public static GroupStatusType fromCode(final String code) {

		for (final GroupStatusType type : GroupStatusType.values()) {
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
	 * An overload chosen only for String arguments; it compares codes ignoring case, so "Enable"
	 * matches ENABLE.
	 */
	public boolean equals(final String code) {
		if (this.code != null)
			return this.code.equalsIgnoreCase(code);
		return false;
	}
}
