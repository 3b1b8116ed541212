/*
 * Stores, deletes and queries the links between roles and menus, either one at a time or as a
 * batch, and filters them by role, menu or a set of menus.
 */
package com.talvirio.udf.role.dao;

import com.talvirio.po.udf.RoleMenuPermission;
import com.talvirio.udf.role.dto.QueryRoleMenuPermissionDto;

import java.util.List;

public interface IRoleMenuPermissionDao {
	public void delete(String roleMenuPermissionId);

	public void add(RoleMenuPermission roleMenuList);

	public List<RoleMenuPermission> getList(String roleId);

	/**
	 * Each filter field that is blank or empty in the query object is ignored, and a null query
	 * returns every link.
	 */
	public List<RoleMenuPermission> getListbyParams(QueryRoleMenuPermissionDto query);

	public void batchDelete(List<RoleMenuPermission> list);

}
