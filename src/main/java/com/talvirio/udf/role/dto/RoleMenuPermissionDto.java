/*
 * Groups one role id with a list of per-menu flag entries. The list is kept by reference and is
 * null until set.
 */
package com.talvirio.udf.role.dto;

import java.util.List;

public class RoleMenuPermissionDto {

	private String roleId;

	private List<MenuPermissionDto> menuList;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public List<MenuPermissionDto> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<MenuPermissionDto> menuList) {
		this.menuList = menuList;
	}
}
