/*
 * Stores and deletes RoleMenuPermission rows through BaseDao. Queries go by role alone, or through
 * a filter object whose filled fields become AND conditions.
 */
package com.talvirio.udf.role.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.RoleMenuPermission;
import com.talvirio.udf.role.dao.IRoleMenuPermissionDao;
import com.talvirio.udf.role.dto.QueryRoleMenuPermissionDto;
import com.talvirio.udf.role.dto.RoleParametersDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class RoleMenuPermissionDaoImpl extends BaseDao<RoleMenuPermission> implements IRoleMenuPermissionDao {

	@Override
	public void delete(String roleMenuPermissionId) {
		super.deleteObjectById(RoleMenuPermission.class, roleMenuPermissionId);
	}

	@Override
	public void add(RoleMenuPermission roleMenuList) {
		super.saveObject(roleMenuList);

	}

	@Override
	public List<RoleMenuPermission> getList(String roleId) {
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		roleParametersDto.setRoleId(roleId);
		return super.getObjectListByHql("from RoleMenuPermission where roleId = :roleId", roleParametersDto);
	}

	@Override
	public List<RoleMenuPermission> getListbyParams(QueryRoleMenuPermissionDto query) {
		StringBuffer hql = new StringBuffer(" from RoleMenuPermission where 1=1 ");
		// With a null query no conditions are added, so all rows are returned, and the null is
		// still passed on as the parameter source.
		if (query != null) {
			// isNoneBlank treats whitespace-only ids as absent, so they add no filter.
			if (StringUtils.isNoneBlank(query.getRoleMenuId())) {
				hql.append(" and roleMenuId=:roleMenuId");
			}
			if (StringUtils.isNoneBlank(query.getRoleId())) {
				hql.append(" and roleId=:roleId");
			}
			if (StringUtils.isNoneBlank(query.getMenuId())) {
				hql.append(" and menuId=:menuId");
			}
			// A null or empty menuIds list adds no IN clause, so it narrows nothing instead of
			// matching no rows.
			if(query.getMenuIds() != null && query.getMenuIds().size()>0) {
				hql.append(" and menuId in:menuIds");
			}

		}
		return super.getObjectListByHql(hql.toString(),query);
	}

	@Override
	public void batchDelete(List<RoleMenuPermission> list) {
		// The whole list is handed to BaseDao in one call instead of deleting one id at a time.
		super.deleteObjectAll(list);
		}

}
