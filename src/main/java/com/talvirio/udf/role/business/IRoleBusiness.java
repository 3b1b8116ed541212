/*
 * Declares the role management operations: paged role queries, role create, update and delete,
 * user membership in roles, and the granting of menus to roles. validationRole returns a RoleDto
 * instead of void, so a name check can report its result to the caller rather than fail.
 */
package com.talvirio.udf.role.business;

import com.talvirio.component.utils.Page;
import com.talvirio.udf.menu.dto.TreeTableDto;
import com.talvirio.udf.role.dto.RoleDto;
import com.talvirio.udf.role.dto.RoleMenuPermissionDto;
import com.talvirio.udf.role.dto.RoleQueryDto;
import com.talvirio.udf.role.dto.UserInRoleDto;
import com.talvirio.udf.role.dto.ZtreeBean;
import com.talvirio.udf.user.dto.UserDto;

import java.util.List;

public interface IRoleBusiness {
	public Page<RoleDto> getPagedList(RoleQueryDto queryRoleDto, int pageIndex, int pageSize);
	public void add(RoleDto roleDto);
	public void update(RoleDto roleDto);
	public void delete(String[] roleIds);
	public List<UserInRoleDto> getUserListByRoleId(String roleId);
	/**
	 * Same user list as getUserListByRoleId, limited to one page of pageSize rows starting at
	 * pageIndex.
	 */
	public Page<UserInRoleDto> getPagedUserListByRoleId(String roleId, int pageIndex,int pageSize);
	public RoleDto getItem(String roleId);
	public void addUsersToRole(String roleId, List<UserDto> userList);
	public void deleteUserInRole(String[] roleUserIds);
	void deleteRoleMenu(String roleMenuPermissionId);
	void addRoleMenu(RoleMenuPermissionDto roleMenuDtos);
	/**
	 * The menus arrive as tree-table rows, and the result holds one tree node per row, marked
	 * checked when the role holds that menu.
	 */
	public List<ZtreeBean> getRoleMenuList(String roleId,List<TreeTableDto> tableBeans);
	RoleDto validationRole(RoleDto roleDto);
}
