/*
 * Soft-delete flag stored as an integer, 0 for a live row and 1 for a deleted one, each with its
 * label.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * 是否删除
 */
public enum IsDelete {

	NotDeleted(0, "未删除"),
	Deleted(1, "已删除");

	private final Integer value;

	private final String describe;

	IsDelete(Integer value, String describe) {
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
