/*
 * Maps each request field name onto the exact key string used in post parameters, and looks a
 * constant up from such a key.
 */
package qihoo.open.v1.service.param;

public enum FieldType {

	ID("id"), EXACTNEGATIVEWORDS("exactNegativeWords"), DESTINATIONURL(
			"destinationUrl"), DISPLAYURL("displayUrl"), DESCRIPTION2(
			"description2"), NEGATIVEWORDS("negativeWords"), DESCRIPTION1(
			"description1"), SCHEDULE("schedule"), CAMPAIGNID("campaignId"), TITLE(
			"title"), REGION("region"), STATUS("status"), GROUPID("groupId"), STARTDATE(
			"startDate"), NAME("name"), ENDDATE("endDate"), PRICE("price"), BUDGET(
			"budget"), FROMTIME("fromTime"), UPDATETIME("updateTime"), IDLIST(
			"idList"), KEYWORDS("keywords"), URL("url"), MATCHTYPE("matchType"), FILEID(
			"fileId"), EXCLUDEIPLIST("excludeIpList"), GROUPS("groups"), WORD(
			"word"), USERNAME("username"), PASSWD("passwd"), APPID("appid"), LEVEL(
			"level"), PAGE("page"), QUERYINFO("queryInfo"), CODE("code"),

	;

	private String code;

	private FieldType(String code) {
		this.code = code;
	}

	/**
	 * Matches case-insensitively against each code, so "idlist" or "IDLIST" both give IDLIST; an
	 * unknown code throws with the upper-cased text, and null throws NullPointerException.
	 */
	public static FieldType fromCode(String code) {
		for (FieldType type : FieldType.values()) {
			if (type.equals(code.toUpperCase())) {
				return type;
			}
		}

		throw new IllegalArgumentException(code.toUpperCase());
	}

	public String getCode() {
		return code;
	}

	/**
	 * Overloads rather than overrides Object.equals; returns false when code is null or differs
	 * ignoring case.
	 */
	public boolean equals(String code) {
		if (this.code != null) {
			return this.code.equalsIgnoreCase(code);
		}
		return false;
	}

}
