/*
 * Reads role-to-menu grants as a read-only entity built from a query that joins
 * role_menu_permission to menu, giving one object per grant with the menu's columns copied in. The
 * join is inner, so a grant whose menu row is missing yields no object. A menu granted to two
 * roles appears twice, with the same menuId but a different roleId and roleMenuId. Before querying
 * this entity, Hibernate flushes pending changes to those two tables, so a grant saved earlier in
 * the same session shows up. Changes to these objects are not written back.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

/**
 * Entity MenuPermission.
 */
@Entity
@Immutable
@Subselect("select rmp.role_menu_id, rmp.role_id, m.menu_id, m.menu_name, m.parent_id, m.parent_id_list, m.url, m.menu_type, m.target, m.is_expand, m.image_class, m.permission_code, m.is_enabled, m.can_be_assigned, m.is_system, m.order_no, m.child_count, m.description, m.owner_user_id from role_menu_permission rmp inner join menu m on m.menu_id = rmp.menu_id")
@Synchronize({ "role_menu_permission", "menu" })
public class MenuPermission {

	// This is the grant's own key, not the menu's, so it stays unique when one menu appears under
	// several roles.
	@Id
	private String roleMenuId;

	private String roleId;

	// Taken from menu.menu_id, so it equals the menuId of the matching Menu.
	private String menuId;

	private String menuName;

	private String parentId;

	private String parentIdList;

	private String url;

	private Integer menuType;

	private Integer target;

	private Integer isExpand;

	private String imageClass;

	private String permissionCode;

	private Integer isEnabled;

	private Integer canBeAssigned;

	private Integer isSystem;

	private Integer orderNo;

	private Integer childCount;

	private String description;

	// Last column in the select list. Any field added to this class must also be added to the
	// query's column list, or loading fails because the column is missing.
	private String ownerUserId;

	public String getRoleMenuId() {
		return roleMenuId;
	}

	// Setters change only the object in memory; Hibernate does not write updates for an immutable
	// entity.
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

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Integer getMenuType() {
		return menuType;
	}

	public void setMenuType(Integer menuType) {
		this.menuType = menuType;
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

	public String getPermissionCode() {
		return permissionCode;
	}

	public void setPermissionCode(String permissionCode) {
		this.permissionCode = permissionCode;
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

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
	}
}
