/*
 * Account kinds stored as integers 1 to 3, from super administrator down to administrator, each
 * with its label.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 账号类型
 */
public enum AccountType {

	SuperAdmin(1, "超级管理员"),
	SystemAdmin(2, "系统管理员"),
	Admin(3, "管理员");

	private final Integer value;

	private final String describe;

	AccountType(Integer value, String describe) {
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
