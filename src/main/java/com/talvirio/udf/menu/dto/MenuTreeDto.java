/*
 * A node of a menu tree. Each instance carries the display fields for one menu plus a list of
 * child nodes of the same type, so a whole tree can be reached from its root through getList.
 */
package com.talvirio.udf.menu.dto;

import java.util.List;

public class MenuTreeDto {

	/**
	 * Null until set, so a leaf may hold either null or an empty list, and recursive walks need to
	 * handle both.
	 */
	private List<MenuTreeDto> list;

	private String menuId;

	private String parentId;

	private String name;

	private String imageClass;

	/**
	 * A String here, whereas MenuDto keeps menuType as an Integer, so filling one from the other
	 * needs a conversion.
	 */
	private String menuType;

	private String url;

	private String permissionCode;

	private String targetName;

	public List<MenuTreeDto> getList() {
		return list;
	}

	public void setList(List<MenuTreeDto> list) {
		this.list = list;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImageClass() {
		return imageClass;
	}

	public void setImageClass(String imageClass) {
		this.imageClass = imageClass;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setMenuType(String menuType) {
		this.menuType = menuType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}
}
