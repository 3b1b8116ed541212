package com.talvirio.udf.role.dto;

/**
 * RoleQueryDto
 */
public class RoleQueryDto {

	private String roleName;

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
