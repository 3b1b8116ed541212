/*
 * How a user is tied to a department, stored as 1 for a teaching unit or 2 for an administrative
 * unit, each with its label.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 单位与用户的关系
 */
public enum DepartmentUserRelationType {

	TEACHING_UNIT(1, "教学单位"),
	ADMINISTRATIVE_UNIT(2, "行政单位");

	private final Integer value;

	private final String describe;

	DepartmentUserRelationType(Integer value, String describe) {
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
