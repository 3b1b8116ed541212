/*
 * Whether a department offers courses, stored as integer 1 for yes and 0 for no, each labelled.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * 是否开课单位
 */
public enum IsStartClass {

	Yes(1, "是"),
	No(0, "否");

	private final Integer value;

	private final String describe;

	IsStartClass(Integer value, String describe) {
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
