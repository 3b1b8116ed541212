/*
 * Menu expand flag stored as 1 for expanded and 0 for not expanded, each with its label.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 菜单是否展开
 */
public enum IsMenuExpand {

	Expand(1, "展开"),
	NotExpand(0, "不展开");

	private final Integer value;

	private final String describe;

	IsMenuExpand(Integer value, String describe) {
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
