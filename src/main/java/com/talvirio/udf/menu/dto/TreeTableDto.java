/*
 * A flat row for a tree-shaped table of menus. Each row names itself by id and refers to its
 * parent through parentId and parentIdList, so the hierarchy is expressed by id references rather
 * than nested objects. The display text fields are plain Strings held as given. Every value is
 * stored and returned exactly as set, with no checks.
 */
package com.talvirio.udf.menu.dto;

public class TreeTableDto {

	/**
	 * Boxed Integer, so it can be null, and the class enforces no value range.
	 */
	private Integer upDownSign;

	private String menuTypeName;

	private String isEnabledName;

	private String isExpandName;

	private String targetName;

	/**
	 * A child row points at this row by holding this value in its parentId, and nothing here
	 * checks that the referenced row exists.
	 */
	private String id;

	private String parentId;

	private String name;

	private String parentIdList;

	private String url;

	private String permissionCode;

	private String ownerUserName;

	public Integer getUpDownSign() {
		return upDownSign;
	}

	public void setUpDownSign(Integer upDownSign) {
		this.upDownSign = upDownSign;
	}

	public String getMenuTypeName() {
		return menuTypeName;
	}

	public void setMenuTypeName(String menuTypeName) {
		this.menuTypeName = menuTypeName;
	}

	public String getIsEnabledName() {
		return isEnabledName;
	}

	public void setIsEnabledName(String isEnabledName) {
		this.isEnabledName = isEnabledName;
	}

	public String getIsExpandName() {
		return isExpandName;
	}

	public void setIsExpandName(String isExpandName) {
		this.isExpandName = isExpandName;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getParentIdList() {
		return parentIdList;
	}

	public void setParentIdList(String parentIdList) {
		this.parentIdList = parentIdList;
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

	public String getOwnerUserName() {
		return ownerUserName;
	}

	public void setOwnerUserName(String ownerUserName) {
		this.ownerUserName = ownerUserName;
	}
}
