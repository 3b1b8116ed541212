/*
 * Mutable record of one menu entry, with getters and setters for its identity, its place under a
 * parent, display settings and audit fields. Integer code fields such as menuType, isEnabled,
 * isExpand and target sit next to String fields with matching Name suffixes. The class does
 * nothing to keep a code and its name in step, so whoever fills the object sets both. No field is
 * validated, and childCount is the only field that starts with a value other than null.
 */
package com.talvirio.udf.menu.dto;

import java.util.Date;

public class MenuDto {

	private String menuId;

	private Integer isSystem;

	private Integer canBeAssigned;

	/**
	 * Primitive int, so an unset count reads as 0 rather than null, unlike the boxed Integer
	 * fields around it.
	 */
	private int childCount;

	/**
	 * Holds only the direct parent's id; parentIdList is a separate String, and the class does not
	 * derive one from the other.
	 */
	private String parentId;

	private String menuName;

	private Integer menuType;

	private String url;

	/**
	 * Boxed Integer, so unboxing it while null, for example in a comparison with an int, throws
	 * NullPointerException.
	 */
	private Integer isEnabled;

	private Integer target;

	private Integer isExpand;

	private String imageClass;

	private String ownerUserId;

	private String permissionCode;

	private String description;

	private String menuTypeName;

	private String isEnabledName;

	private String isExpandName;

	private String targetName;

	private String parentName;

	private String permissionName;

	private String ownerUserName;

	/**
	 * A single String rather than a List. Its format is whatever the caller writes, since nothing
	 * here parses or builds it.
	 */
	private String parentIdList;

	/**
	 * Boxed Integer, so any sort by this field has to handle null, which is its value until the
	 * setter runs.
	 */
	private Integer orderNo;

	private String createUserId;

	/**
	 * java.util.Date is mutable, and the getter returns the stored instance, so changing the
	 * returned Date changes this DTO too. updateTime behaves the same way.
	 */
	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}

	public Integer getCanBeAssigned() {
		return canBeAssigned;
	}

	public void setCanBeAssigned(Integer canBeAssigned) {
		this.canBeAssigned = canBeAssigned;
	}

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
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

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getTarget() {
		return target;
	}

	public void setTarget(Integer target) {
		this.target = target;
	}

	public Integer getIsExpand() {
		return isExpand;
	}

	public void setIsExpand(Integer isExpand) {
		this.isExpand = isExpand;
	}

	public String getImageClass() {
		return imageClass;
	}

	public void setImageClass(String imageClass) {
		this.imageClass = imageClass;
	}

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getPermissionName() {
		return permissionName;
	}

	public void setPermissionName(String permissionName) {
		this.permissionName = permissionName;
	}

	public String getOwnerUserName() {
		return ownerUserName;
	}

	public void setOwnerUserName(String ownerUserName) {
		this.ownerUserName = ownerUserName;
	}

	public String getParentIdList() {
		return parentIdList;
	}

	public void setParentIdList(String parentIdList) {
		this.parentIdList = parentIdList;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
