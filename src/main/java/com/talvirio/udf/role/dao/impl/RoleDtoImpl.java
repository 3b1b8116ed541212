/*
 * Runs a projection query that returns RoleDto objects instead of entities. It joins User,
 * RoleUser and Role by matching ids in the where clause.
 */
package com.talvirio.udf.role.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.udf.role.dao.IRoleDtoDao;
import com.talvirio.udf.role.dto.RoleDto;
import com.talvirio.udf.user.dto.UserDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RoleDtoImpl extends BaseDao<RoleDto> implements IRoleDtoDao {

	@Override
	public List<RoleDto> getRoleListByUserId(String userId) {
		UserDto userDto=new UserDto();
		userDto.setUserId(userId);
		// The constructor expression fills RoleDto with the name first and the id second. A
		// UserDto is used only to carry userId for the :userId parameter.
		return super.getObjectListByHql("select new com.talvirio.udf.role.dto.RoleDto(r.roleName, r.roleId)  "
				+ "from User u,RoleUser ru ,Role r  "
				+ "where u.userId=ru.userId and ru.roleId=r.roleId  " + "and u.userId=:userId ", userDto);
	}
}
