/*
 * A flattened record that joins a role's fields with one member user's fields, so one object
 * describes one user in one role. It is built either empty or through the twelve-argument
 * constructor. Any field that constructor does not take can only be filled through its setter.
 */
package com.talvirio.udf.role.dto;

import java.util.Date;

/**
 * A member of a role, with the role.
 */
public class UserInRoleDto {

	private String roleName;

	private String roleId;

	private String code;

	private String description;

	/**
	 * Held separately from roleId and userId, and the class does not check that it agrees with
	 * either.
	 */
	private String roleUserId;

	private String userId;

	private String userName;

	private String accountName;

	private String userNo;

	private Integer userType;

	private Integer accountType;

	private Integer isEnabled;

	private String deptmentName;

	private Integer orderNo;

	/**
	 * getCreateTime returns this same Date instance, so changing it through the getter changes the
	 * stored value. updateTime behaves the same way.
	 */
	private Date createTime;

	private Date updateTime;

	private String createUserId;

	private String updateUserId;

	/**
	 * The arguments map one to one onto fields in declared order: nine Strings from roleName to
	 * userNo, then userType, accountType and isEnabled as Integers. Because the nine Strings share
	 * a type, passing two of them in the wrong order still compiles and stores each value in the
	 * other's field. deptmentName, orderNo, createTime, updateTime, createUserId and updateUserId
	 * are not parameters, so they stay null.
	 */
	public UserInRoleDto(String roleName, String roleId, String code, String description, String roleUserId, String userId, String userName, String accountName, String userNo, Integer userType, Integer accountType, Integer isEnabled) {
		this.roleName = roleName;
		this.roleId = roleId;
		this.code = code;
		this.description = description;
		this.roleUserId = roleUserId;
		this.userId = userId;
		this.userName = userName;
		this.accountName = accountName;
		this.userNo = userNo;
		this.userType = userType;
		this.accountType = accountType;
		this.isEnabled = isEnabled;
	}

	/**
	 * Needed because declaring the twelve-argument constructor removes Java's implicit no-argument
	 * one; this constructor leaves every field null.
	 */
	public UserInRoleDto() {
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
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

	public String getRoleUserId() {
		return roleUserId;
	}

	public void setRoleUserId(String roleUserId) {
		this.roleUserId = roleUserId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getDeptmentName() {
		return deptmentName;
	}

	public void setDeptmentName(String deptmentName) {
		this.deptmentName = deptmentName;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}
}
