/*
 * Which moves an ordered item allows, stored as 0 for none, 1 for up only, 2 for down only and 3
 * for both ways.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 上移下移标志
 */
public enum MoveSign {

	DisabledMove(0, "不可移动"),
	Up(1, "只能上移"),
	Down(2, "只能下移"),
	EnableMove(3, "可上移下移");

	private final Integer value;

	private final String describe;

	MoveSign(Integer value, String describe) {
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
