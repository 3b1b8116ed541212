/*
 * Lists the users assigned to one role, with their role details.
 */
package com.talvirio.udf.role.dao;

import com.talvirio.udf.role.dto.UserInRoleDto;

import java.util.List;

public interface IUserInRoleDao {

	/**
	 * 角色用户：展示角色对应的用户
	 */
	public List<UserInRoleDto> getUserListByRoleId(String roleId);
}
