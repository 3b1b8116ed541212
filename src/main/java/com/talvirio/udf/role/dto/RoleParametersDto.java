/*
 * Bundles a role id, an Integer role type, a role name and an owner user id as independent values.
 * None of them is checked, and roleType is null until set, so unboxing it in that state throws
 * NullPointerException.
 */
package com.talvirio.udf.role.dto;

public class RoleParametersDto {

	private String roleId;

	private Integer roleType;

	private String roleName;

	private String ownerUserId;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public Integer getRoleType() {
		return roleType;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
	}
}
