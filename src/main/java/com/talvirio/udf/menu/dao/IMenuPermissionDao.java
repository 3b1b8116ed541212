/*
 * Declares the lookup of menu permission rows, filtered by the role criteria carried in a query
 * DTO.
 */
package com.talvirio.udf.menu.dao;

import com.talvirio.po.udf.MenuPermission;
import com.talvirio.udf.menu.dto.MenuPermissionQueryDto;

import java.util.List;

public interface IMenuPermissionDao {
	/**
	 * 从角色获取菜单权限列表
	 * @param queryDto
	 * @return
	 */
	List<MenuPermission> getList(MenuPermissionQueryDto queryDto);
}
