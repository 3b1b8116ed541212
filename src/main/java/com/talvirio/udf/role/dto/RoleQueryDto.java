/*
 * Holds a single role name String, null until set.
 */
package com.talvirio.udf.role.dto;

public class RoleQueryDto {

	private String roleName;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
