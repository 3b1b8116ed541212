/*
 * Holds four optional lookup values for users (id, name, department id and department name) as
 * plain fields with no checks; any field left unset stays null.
 */
package com.talvirio.udf.user.dto;

public class UserQueryDto {

	private String userId;

	private String userName;

	/**
	 * Spelled deptment as in UserDto, so the property names of the two classes match.
	 */
	private String deptmentId;

	private String deptmentName;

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

	public String getDeptmentId() {
		return deptmentId;
	}

	public void setDeptmentId(String deptmentId) {
		this.deptmentId = deptmentId;
	}

	public String getDeptmentName() {
		return deptmentName;
	}

	public void setDeptmentName(String deptmentName) {
		this.deptmentName = deptmentName;
	}
}
