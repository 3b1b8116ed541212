/*
 * Menu node kinds stored as 0 to 2: an empty node, a menu or a button, each with its label.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 菜单类型
 */
public enum MenuType {

	EmptyNode(0, "空节点"),
	Menu(1, "菜单"),
	Button(2, "按钮");

	private final Integer value;

	private final String describe;

	MenuType(Integer value, String describe) {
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
