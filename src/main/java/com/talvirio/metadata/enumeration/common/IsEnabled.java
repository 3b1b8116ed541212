/*
 * Enabled flag stored as 1 for enabled and 0 for disabled. Enable comes first, so ordinal and
 * value differ.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * 是否启用
 */
public enum IsEnabled {

	Enable(1, "启用"),
	Disable(0, "禁用");

	private final Integer value;

	private final String describe;

	IsEnabled(Integer value, String describe) {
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
