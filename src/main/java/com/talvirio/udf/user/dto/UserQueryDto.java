package com.talvirio.udf.user.dto;

/**
 * UserQueryDto
 */
public class UserQueryDto {

	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
