/*
 * Department levels stored as integers 2 and 3, each with a label. There is no constant for level
 * 1.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * 单位层级
 */
public enum DepartmentLevel {

	LevelTwo(2, "二级"),
	LevelThree(3, "三级");

	private final Integer value;

	private final String describe;

	DepartmentLevel(Integer value, String describe) {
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
