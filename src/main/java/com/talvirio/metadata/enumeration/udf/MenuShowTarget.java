/*
 * Where a menu opens, stored as 1 for inside the frame and 2 for a new page. Values start at 1,
 * not 0.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 菜单打开方式
 */
public enum MenuShowTarget {

	FormInside(1, "框架内"),
	NewPage(2, "新页面");

	private final Integer value;

	private final String describe;

	MenuShowTarget(Integer value, String describe) {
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
