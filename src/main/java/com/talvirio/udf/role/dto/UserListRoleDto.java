/*
 * Pairs one role id with a list of UserDto objects. The setter keeps the caller's list itself, so
 * later changes to that list show here.
 */
package com.talvirio.udf.role.dto;

import com.talvirio.udf.user.dto.UserDto;
import java.util.List;

public class UserListRoleDto {

	private String roleId;

	private List<UserDto> users;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public List<UserDto> getUsers() {
		return users;
	}

	public void setUsers(List<UserDto> users) {
		this.users = users;
	}
}
