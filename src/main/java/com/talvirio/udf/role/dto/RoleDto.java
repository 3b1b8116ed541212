/*
 * Mutable record of a role, covering its name, code, flags, owner, ordering and audit stamps, each
 * with a matching getter and setter. An object is built either empty or with just a name and an
 * id, and then filled through setters. Every field not passed to a constructor starts null.
 */
package com.talvirio.udf.role.dto;

import java.util.Date;

public class RoleDto {

	private String roleId;

	private String roleName;

	private String code;

	private String description;

	private String warningMessage;

	/**
	 * A String, unlike the Integer flag fields, so it can hold any text.
	 */
	private String warningFlag;

	private Integer isSystem;

	private Integer canBeAssigned;

	private Integer isEnabled;

	private String ownerUserId;

	private Integer orderNo;

	private String createUserId;

	/**
	 * The getter hands back this same mutable Date instance, so a caller that edits it changes the
	 * stored time.
	 */
	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private Integer roleType;

	/**
	 * Takes roleName first and roleId second. Both are Strings, so swapped arguments still compile
	 * and silently store the name as the id. Every other field stays null.
	 */
	public RoleDto(String roleName, String roleId) {
		this.roleName = roleName;
		this.roleId = roleId;
	}

	/**
	 * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
	 * empty constructor is written out to keep new RoleDto() available.
	 */
	public RoleDto() {
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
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

	public String getWarningMessage() {
		return warningMessage;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}

	public String getWarningFlag() {
		return warningFlag;
	}

	public void setWarningFlag(String warningFlag) {
		this.warningFlag = warningFlag;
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
}
