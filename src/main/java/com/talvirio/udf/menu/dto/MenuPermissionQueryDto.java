/*
 * Holds filter values for a menu permission lookup: two Integer flags that can be null, a single
 * role id and a list of role ids. None of these is validated, and the class does not relate them
 * to each other.
 */
package com.talvirio.udf.menu.dto;

import java.util.List;

public class MenuPermissionQueryDto {

	private Integer isEnabled;

	private Integer canBeAssigned;

	private String roleId;

	private List<String> roleIds;

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getCanBeAssigned() {
		return canBeAssigned;
	}

	public void setCanBeAssigned(Integer canBeAssigned) {
		this.canBeAssigned = canBeAssigned;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public List<String> getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(List<String> roleIds) {
		this.roleIds = roleIds;
	}
}
