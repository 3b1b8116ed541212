/*
 * Direction of a change to a role's menu rights, stored as 1 for adding a right and 2 for removing
 * one.
 */
package com.talvirio.metadata.enumeration.udf;

/**
 * 角色权限变更标志
 */
public enum RoleMenuPermissionFlag {

	Add(1, "增加"),
	Delete(2, "删除");

	private final Integer value;

	private final String describe;

	RoleMenuPermissionFlag(Integer value, String describe) {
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
