package com.talvirio.udf.role.dto;

/**
 * MenuPermissionDto
 */
public class MenuPermissionDto {

	private String flag;

	private String menuId;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
}
