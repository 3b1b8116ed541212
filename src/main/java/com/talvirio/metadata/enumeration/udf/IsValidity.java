/*
 * Validity flag stored as 1 for valid and 0 for not valid, with yes or no labels.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 是否有效
 */
public enum IsValidity {

	YesValidity(1, "是"),
	NoValidity(0, "否");

	private final Integer value;

	private final String describe;

	IsValidity(Integer value, String describe) {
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
