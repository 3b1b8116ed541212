/*
 * Carries lookup keys for links between roles and menus: a link id, a role id, a single menu id
 * and a list of menu ids. The single menuId and the menuIds list are held separately, and nothing
 * here merges them or checks that they agree.
 */
package com.talvirio.udf.role.dto;

import java.util.List;

public class QueryRoleMenuPermissionDto {

	private String roleMenuId;

	private String roleId;

	private String menuId;

	private List<String> menuIds;

	public String getRoleMenuId() {
		return roleMenuId;
	}

	public void setRoleMenuId(String roleMenuId) {
		this.roleMenuId = roleMenuId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public List<String> getMenuIds() {
		return menuIds;
	}

	public void setMenuIds(List<String> menuIds) {
		this.menuIds = menuIds;
	}
}
