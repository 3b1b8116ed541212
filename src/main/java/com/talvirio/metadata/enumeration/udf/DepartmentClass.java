/*
 * Department categories keyed by string codes rather than integers. Only the teaching department,
 * code "1", is listed.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 单位类别: dictionary codes under DWLB.
 */
public enum DepartmentClass {
	TeachingDepartment("1", "教学单位");

	private final String value;

	private final String describe;

	DepartmentClass(String value, String describe) {
		this.value = value;
		this.describe = describe;
	}

	public String getValue() {
		return value;
	}

	public String getDescribe() {
		return describe;
	}
}
