/*
 * Yes-or-no flag for educational administration, stored as 1 or 0, with getDescribe returning the
 * Chinese yes or no label.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 是否教务管理
 */
public enum IsEducationAdministration {

	YesEducationAdministration(1, "是"),
	NoEducationAdministration(0, "否");

	private final Integer value;

	private final String describe;

	IsEducationAdministration(Integer value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public Integer getValue() {
		return value;
	}

	public String getDescribe() {
		return describe;
	}
}
