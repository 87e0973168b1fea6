/*
 * Names the service groups by the code string each maps to; fromCode finds a constant by
 * case-insensitive code and throws IllegalArgumentException otherwise.
 */
package qihoo.open.v1.service.param;

public enum ServiceType {

	/**
	 * CREATEIVE is spelled so, but its code is "creative".
	 */
	ACCOUNT("account"), CAMPAIGN("campaign"), CREATEIVE("creative"), GROUP(
			"group"), KEYWORD("keyword"), REPORT("report"), TOOL("tool");

	private String code;

	private ServiceType(String code) {

		this.code = code;
	}

	public static ServiceType fromCode(String code) {

		for (ServiceType type : ServiceType.values()) {
			if (type.equals(code.toUpperCase())) {
				return type;
			}
		}

		throw new IllegalArgumentException(code.toUpperCase());
	}

	public String getCode() {
		return code;
	}

	public boolean equals(String code) {
		if (this.code != null) {
			return this.code.equalsIgnoreCase(code);
		}
		return false;
	}

}
