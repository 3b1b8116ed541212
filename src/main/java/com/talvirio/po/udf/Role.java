/*
 * Maps a role with flags, an owner, a type, a name and a code, plus three links loaded on demand:
 * the users holding the role, the link rows behind those users, and the menus granted to it. users
 * and roleUsers read the same roleUser rows, the first as User objects and the second as RoleUser
 * rows that keep their orderNo. The users and menus lists are owned by this side, so changing them
 * rewrites join table rows when the role is flushed, while roleUsers is read-only. Jackson skips
 * all three, so serializing a role leaves them unloaded.
 */
package com.talvirio.po.udf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import java.util.Date;
import java.util.List;
import java.util.Set;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;

/**
 * Entity Role.
 */
@Entity
public class Role {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private String roleId;

	private Integer isSystem;

	private Integer canBeAssigned;

	private Integer isEnabled;

	private String ownerUserId;

	private Integer orderNo;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private Integer roleType;

	private String roleName;

	private String code;

	private String description;

	/**
	 * Uses the roleUser join table, matched on roleId and userId; no foreign key constraint is
	 * generated for either column.
	 */
	@JsonIgnore
	@ManyToMany
	@JoinTable(name = "roleUser", joinColumns = @JoinColumn(name = "roleId", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT)), inverseJoinColumns = @JoinColumn(name = "userId", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT)), foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT), inverseForeignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private List<User> users;

	/**
	 * Read-only, because the join column is neither inserted nor updated. Use it when orderNo is
	 * needed, since users does not carry it.
	 */
	@JsonIgnore
	@OneToMany
	@JoinColumn(name = "roleId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Set<RoleUser> roleUsers;

	/**
	 * Uses the roleMenuPermission join table from roleId to menuId; the MenuPermission view reads
	 * the same rows with the menu columns attached.
	 */
	@JsonIgnore
	@ManyToMany
	@JoinTable(name = "roleMenuPermission", joinColumns = @JoinColumn(name = "roleId", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT)), inverseJoinColumns = @JoinColumn(name = "menuId", foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT)), foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT), inverseForeignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private List<Menu> menus;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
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

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(String ownerUserId) {
		this.ownerUserId = ownerUserId;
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

	public Integer getRoleType() {
		return roleType;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<User> getUsers() {
		return users;
	}

	/**
	 * The list passed in becomes the role's user set on flush; a roleUsers set already loaded in
	 * the session is not updated to match.
	 */
	public void setUsers(List<User> users) {
		this.users = users;
	}

	public Set<RoleUser> getRoleUsers() {
		return roleUsers;
	}

	public void setRoleUsers(Set<RoleUser> roleUsers) {
		this.roleUsers = roleUsers;
	}

	public List<Menu> getMenus() {
		return menus;
	}

	public void setMenus(List<Menu> menus) {
		this.menus = menus;
	}
}
