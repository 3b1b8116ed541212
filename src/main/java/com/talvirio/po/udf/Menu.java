/*
 * Maps a menu node: a display name, a url with target and expand settings, an icon class, a
 * permission code and flags, placed in a tree by parentId. The tree is stored as ids only, and
 * parentIdList and childCount are kept as given rather than derived, so any move must update them
 * by hand. Roles link to menus through the roleMenuPermission join table, and the MenuPermission
 * view reads these same columns joined with that table.
 */
package com.talvirio.po.udf;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity Menu.
 */
@Entity
public class Menu {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private String menuId;

	private String parentId;

	/**
	 * A plain string id with no User association mapped here, so loading a menu does not load its
	 * owner.
	 */
	private String ownerUserId;

	private String menuName;

	private Integer isEnabled;

	/**
	 * canBeAssigned and isEnabled are separate nullable Integer flags; nothing here ties one to
	 * the other.
	 */
	private Integer canBeAssigned;

	private Integer childCount;

	private String parentIdList;

	/**
	 * A nullable Integer, so sorting siblings by it must place entries with null explicitly.
	 */
	private Integer orderNo;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private String url;

	private Integer target;

	private Integer isExpand;

	private String imageClass;

	private Integer menuType;

	/**
	 * A plain string with no uniqueness declared in this mapping; two menus can carry the same
	 * code unless the database forbids it.
	 */
	private String permissionCode;

	private Integer isSystem;

	private String description;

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

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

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

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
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

	public Integer getMenuType() {
		return menuType;
	}

	public void setMenuType(Integer menuType) {
		this.menuType = menuType;
	}

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
	}

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
