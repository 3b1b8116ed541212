/*
 * Bundles what a request needs about the logged-in user and is stored as a single HTTP session
 * attribute by UserSessionContext. AuthorityCore reads userAuths to grant method rights.
 * DataAuthorityUtils reads userInfo and dataAuthority to limit queries, and both treat a null part
 * as no rights.
 */
package com.talvirio.component.authority;

import java.io.Serializable;
import java.util.List;

/**
 * What the HTTP session keeps of the logged-in user: who, the menus, the rights and the data rights.
 */
public class UserSession implements Serializable {

	private UserInfo userInfo;

	private List<UserMenu> userMenuList;

	/**
	 * Holds AuthCode codes; rights are tested with contains, so order and duplicates make no
	 * difference.
	 */
	private List<String> userAuths;

	private UserDataAuthority dataAuthority;

	/**
	 * A Boolean, so it can be null as well as true or false.
	 */
	private Boolean isEducationAdministration;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public List<UserMenu> getUserMenuList() {
		return userMenuList;
	}

	public void setUserMenuList(List<UserMenu> userMenuList) {
		this.userMenuList = userMenuList;
	}

	public List<String> getUserAuths() {
		return userAuths;
	}

	public void setUserAuths(List<String> userAuths) {
		this.userAuths = userAuths;
	}

	public UserDataAuthority getDataAuthority() {
		return dataAuthority;
	}

	public void setDataAuthority(UserDataAuthority dataAuthority) {
		this.dataAuthority = dataAuthority;
	}

	public Boolean getIsEducationAdministration() {
		return isEducationAdministration;
	}

	public void setIsEducationAdministration(Boolean isEducationAdministration) {
		this.isEducationAdministration = isEducationAdministration;
	}
}
