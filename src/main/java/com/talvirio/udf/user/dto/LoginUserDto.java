/*
 * Describes a logged-in user as plain mutable fields; no method derives one field from another, so
 * each value is only what a caller set.
 */
package com.talvirio.udf.user.dto;

public class LoginUserDto {

	private String userId;

	private String userName;

	private String accountName;

	/**
	 * accountType and userType are separate boxed Integers; nothing here ties one to the other or
	 * limits their range.
	 */
	private Integer accountType;

	/**
	 * A boxed Boolean with three states: true, false, and null when never set; unboxing that null
	 * into a boolean throws NullPointerException.
	 */
	private Boolean isEducationAdministration;

	private String organizationId;

	private Integer userType;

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

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public Boolean getIsEducationAdministration() {
		return isEducationAdministration;
	}

	public void setIsEducationAdministration(Boolean isEducationAdministration) {
		this.isEducationAdministration = isEducationAdministration;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}
}
