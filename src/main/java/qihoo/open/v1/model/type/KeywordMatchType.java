/*
 * Maps the three keyword match types to lowercase codes; Keyword sends getCode() as its match-type
 * parameter.
 */
package qihoo.open.v1.model.type;

public enum KeywordMatchType {

	EXACT("exact"), PHRASE("phrase"), BROAD("broad");
	private String code;

	private KeywordMatchType(String code) {
		this.code = code;
	}

	// Looks up the type by its code, ignoring case.
	public static KeywordMatchType fromCode(final String code) {

		for (final KeywordMatchType type : KeywordMatchType.values()) {
			if (type.equals(code.toLowerCase())) {
				return type;
			}
		}

		// The message is the lower-cased input, e.g. fromCode("Fuzzy") throws with "fuzzy"; a null
		// input fails earlier with NullPointerException.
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
