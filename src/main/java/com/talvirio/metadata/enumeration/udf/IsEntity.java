/*
 * Yes-or-no flag for being an entity, stored as integer 1 or 0, with a short label for each.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 是否实体
 */
public enum IsEntity {

	YesEntity(1, "是"),
	NoEntity(0, "否");

	private final Integer value;

	private final String describe;

	IsEntity(Integer value, String describe) {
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
