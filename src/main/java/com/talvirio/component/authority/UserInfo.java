/*
 * Carries the logged-in user's identity inside the serializable UserSession. DataAuthorityUtils
 * compares accountType with the SuperAdmin and SystemAdmin values of AccountType to decide whether
 * the user's queries go unlimited.
 */
package com.talvirio.component.authority;

import java.io.Serializable;

/**
 * The logged-in user, as the session keeps it.
 */
public class UserInfo implements Serializable {

	private String userId;

	private String accountName;

	private String userName;

	/**
	 * A null here matches neither administrator value, so such a user is limited by data rights.
	 */
	private Integer accountType;

	private Integer userType;

	private String organizationId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}
}
