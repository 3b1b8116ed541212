/*
 * Maps one grant of a menu to a role as plain ids with no associations; Role.menus and
 * MenuPermission read the same table.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity RoleMenuPermission.
 */
@Entity
public class RoleMenuPermission {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private String roleMenuId;

	private String roleId;

	private String menuId;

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
}
