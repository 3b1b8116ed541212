/*
 * A single constant: value 1 marks something assignable. No constant exists for any other value.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 能否分配
 */
public enum CanBeAssigned {

	CanBeAssigned(1, "可分配");

	private final Integer value;

	private final String describe;

	CanBeAssigned(Integer value, String describe) {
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
