/*
 * Kinds of object a data right can cover, stored as 1 for campus, 2 for department and 3 for
 * course-offering unit.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 数据权限对象类型
 */
public enum ObjectType {

	CAMPUS(1, "校区"),
	DEPARTMENT(2, "单位"),
	COMMENCEMENT_UNIT(3, "开课单位");

	private final Integer value;

	private final String describe;

	ObjectType(Integer value, String describe) {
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
