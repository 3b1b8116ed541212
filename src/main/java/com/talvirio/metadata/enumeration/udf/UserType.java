/*
 * User kinds stored as 1 for student and 2 for teaching staff, with a label for each.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 用户类型
 */
public enum UserType {

	Student(1, "学生"),
	TeachingStaff(2, "教职工");

	private final Integer value;

	private final String describe;

	UserType(Integer value, String describe) {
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
