/*
 * Role kinds stored as 1 for the super business role and 2 for an ordinary business role, each
 * labelled.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 角色类型
 */
public enum RoleType {

	SuperBusiness(1, "超级业务角色"),
	Business(2, "业务角色");

	private final Integer value;

	private final String describe;

	RoleType(Integer value, String describe) {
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
