package com.talvirio.udf.role.dto;

/**
 * RoleDto
 */
public class RoleDto {

	private String roleId;

	private String roleName;

	private String code;

	private String description;

	private String warningMessage;

	private String warningFlag;

	public RoleDto(String roleName, String roleId) {
		this.roleName = roleName;
		this.roleId = roleId;
	}

	public RoleDto() {
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}

	public String getWarningFlag() {
		return warningFlag;
	}

	public void setWarningFlag(String warningFlag) {
		this.warningFlag = warningFlag;
	}
}
