/*
 * Stores and deletes RoleUser links through BaseDao, and lists them either by a filter entity or
 * by role id.
 */
package com.talvirio.udf.role.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.RoleUser;
import com.talvirio.udf.role.dao.IRoleUserDao;
import com.talvirio.udf.role.dto.RoleParametersDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RoleUserDaoImpl extends BaseDao<RoleUser> implements IRoleUserDao {

	@Override
	public void delete(String roleUserId) {
		super.deleteObjectById(RoleUser.class, roleUserId);
	}

	@Override
	public void add(RoleUser roleUser) {
		super.saveObject(roleUser);

	}

	@Override
	public List<RoleUser> getList(RoleUser roleUser) {
		// A RoleUser serves as the filter: each non-null userId or roleId adds a condition. A null
		// entity, or one with both ids null, returns every link.
		String hql = "from RoleUser r where 1 = 1";
		if (roleUser != null && roleUser.getUserId() != null) {
			hql += " and r.userId=:userId";
		}
		if (roleUser != null && roleUser.getRoleId() != null) {
			hql += " and r.roleId=:roleId";
		}
		// The same RoleUser object supplies the values for :userId and :roleId.
		return super.getObjectListByHql(hql, roleUser);
	}

	@Override
	public List<RoleUser> getListByRoleId(String roleId) {
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		roleParametersDto.setRoleId(roleId);
		// This performs an exact match on roleId. A RoleParametersDto carries the value for the
		// named parameter.
		return super.getObjectListByHql(" from RoleUser r where r.roleId=:roleId",
				roleParametersDto);
	}
}
