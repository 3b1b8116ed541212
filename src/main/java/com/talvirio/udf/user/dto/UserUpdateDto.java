/*
 * Carries a user id with old, new and confirmation passwords as plain strings. Nothing here
 * compares newPassword with confirmPassword, so that match must be checked by whoever reads them.
 */
package com.talvirio.udf.user.dto;

public class UserUpdateDto {

	private String userId;

	private String newPassword;

	private String oldPassword;

	private String confirmPassword;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getConfirmPassword() {
		return confirmPassword;
	}

	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}
}
