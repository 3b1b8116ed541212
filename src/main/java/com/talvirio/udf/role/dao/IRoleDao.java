package com.talvirio.udf.role.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Role;
import com.talvirio.udf.role.dto.RoleParametersDto;

import java.util.List;

/**
 * Role data access. getPagedList reads the logged-in user from the session to limit which roles
 * are visible, so it needs an active session.
 */
public interface IRoleDao {

	/**
	 * 角色管理：展示所有角色列表
	 */
	public Page<Role> getPagedList(RoleParametersDto roleParametersDto, int pageIndex, int pageSize);

	/**
	 * 角色管理：根据Id获取单条角色
	 * 
	 * @param roleId
	 * @return
	 */
	public Role getItem(String roleId);

	/**
	 * 角色管理：新增角色
	 * 
	 * @param role
	 */
	public void add(Role role);

	/**
	 * 角色管理：更新角色
	 * 
	 * @param role
	 */
	public void update(Role role);

	/**
	 * 角色管理：删除角色
	 * 
	 * @param roleIds
	 */
	public void delete(String roleIds);

	/**
	 * 角色管理：根据参数，查询角色list
	 * 
	 * @param roleName,roleId
	 * @return
	 */
	public List<Role> getListByParams(String roleName, String roleId);

	/**
	 * 角色管理：根据RoleId查询用户List
	 */
	public List<Role> getUserListByRoleId(String roleId);

	/**
	 * 设置角色用户：根据RoleId分页查询用户List
	 *
	 * @param roleId
	 * @return
	 */
	public Page<Role> getPagedUserListByRoleId(String roleId, int pageIndex, int pageSize);

	/**
	 * 设置角色用户：根据RoleId查询用户List(测试)
	 * @param roleId
	 * @return
	 */
	public List<Role> getRoleListTest(String roleId);


}
