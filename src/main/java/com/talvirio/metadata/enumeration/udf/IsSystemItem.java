/*
 * System-item flag, 0 for an ordinary item and 1 for a system one. The 0 constant is declared
 * first here.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 是否系统项
 */
public enum IsSystemItem {

	NotSystemItem(0, "否"),
	SystemItem(1, "是");

	private final Integer value;

	private final String describe;

	IsSystemItem(Integer value, String describe) {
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
