/*
 * Adds and deletes the links between users and roles, and lists them by user and role, or by role
 * alone.
 */
package com.talvirio.udf.role.dao;

import com.talvirio.po.udf.RoleUser;

import java.util.List;

public interface IRoleUserDao {
	public void delete(String roleUserId);

	public void add(RoleUser roleUser);

	/**
	 * 角色管理：获取原先roleUserlist
	 * 
	 * @param roleUser
	 * @return
	 */
	public List<RoleUser> getList(RoleUser roleUser);

	/**
	 * 获取某个角色对应的roleUserList
	 * 
	 * @param roleId
	 * @return
	 */
	public List<RoleUser> getListByRoleId(String roleId);
}
