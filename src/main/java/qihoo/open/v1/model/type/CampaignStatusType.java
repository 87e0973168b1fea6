/*
 * Maps the five campaign states to lowercase codes; fromCode turns a code into a constant and
 * getCode gives the code back.
 */
package qihoo.open.v1.model.type;

public enum CampaignStatusType {

	ENABLE("enable"), PAUSE("pause"), REJECT("reject"), PENDING("pending"), DELETE(
			"delete");

	private String code;

	private CampaignStatusType(String code) {
		this.code = code;
	}

	// Looks up the type by its code, ignoring case.
	public static CampaignStatusType fromCode(final String code) {

		for (final CampaignStatusType type : CampaignStatusType.values()) {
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
	 * fromCode("PAUSE") matches PAUSE.
	 */
	public boolean equals(final String code) {
		if (this.code != null)
			return this.code.equalsIgnoreCase(code);
		return false;
	}

}
