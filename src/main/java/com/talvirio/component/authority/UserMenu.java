/*
 * A serializable copy of one menu for the session's menu list. It holds only String and Integer
 * values with no link back to an entity, so a UserSession keeping a list of these can be
 * serialized as a whole.
 */
package com.talvirio.component.authority;

import java.io.Serializable;

/**
 * A menu that the logged-in user may use, copied from the Menu entity.
 */
public class UserMenu implements Serializable {

	private String menuId;

	private String parentId;

	private String parentIdList;

	private String menuName;

	private String imageClass;

	/**
	 * Boxed, so it stays null until set; unboxing it unset throws a NullPointerException.
	 */
	private Integer menuType;

	private String url;

	private String permissionCode;

	/**
	 * Boxed like menuType, and null until set.
	 */
	private Integer target;

	/**
	 * Boxed, so a copied menu without a count keeps null rather than 0.
	 */
	private Integer childCount;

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

	public String getParentIdList() {
		return parentIdList;
	}

	public void setParentIdList(String parentIdList) {
		this.parentIdList = parentIdList;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getImageClass() {
		return imageClass;
	}

	public void setImageClass(String imageClass) {
		this.imageClass = imageClass;
	}

	public Integer getMenuType() {
		return menuType;
	}

	public void setMenuType(Integer menuType) {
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

	public Integer getTarget() {
		return target;
	}

	public void setTarget(Integer target) {
		this.target = target;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}
}
