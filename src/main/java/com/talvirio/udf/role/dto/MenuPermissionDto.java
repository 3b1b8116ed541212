/*
 * Pairs one menu id with an Integer flag; the flag can be null, and no range is enforced on it.
 */
package com.talvirio.udf.role.dto;

public class MenuPermissionDto {

	private Integer flag;

	private String menuId;

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
}
