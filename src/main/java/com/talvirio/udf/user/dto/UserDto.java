/*
 * Carries a user's record as plain mutable fields: identity, department and organization names,
 * account details, an order number, audit stamps and a list of ids. No method checks or derives
 * anything, so every field starts null and holds only what a caller sets.
 */
package com.talvirio.udf.user.dto;

import java.util.Date;
import java.util.List;

public class UserDto {

	private String userId;

	/**
	 * A boxed Integer flag rather than a Boolean; null means never set and is distinct from any
	 * number.
	 */
	private Integer isEnabled;

	private Integer userType;

	/**
	 * The property names come from the getters and setters, so renaming only the field would leave
	 * getDeptmentId and setDeptmentId as they are.
	 */
	private String deptmentId;

	private String accountName;

	/**
	 * Stored by reference: the setter does not copy the list, so a caller that changes it
	 * afterwards changes what getUserIdList returns.
	 */
	private List<String> userIdList;

	private String deptmentName;

	private String userName;

	private String organizationName;

	private Integer accountType;

	private Integer orderNo;

	/**
	 * java.util.Date is mutable and is stored and returned as the same object, so altering a
	 * returned date alters the one held here.
	 */
	private Date createTime;

	private Date updateTime;

	private String createUserId;

	private String updateUserId;

	private String userNo;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getDeptmentId() {
		return deptmentId;
	}

	public void setDeptmentId(String deptmentId) {
		this.deptmentId = deptmentId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public List<String> getUserIdList() {
		return userIdList;
	}

	public void setUserIdList(List<String> userIdList) {
		this.userIdList = userIdList;
	}

	public String getDeptmentName() {
		return deptmentName;
	}

	public void setDeptmentName(String deptmentName) {
		this.deptmentName = deptmentName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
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

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}
}
