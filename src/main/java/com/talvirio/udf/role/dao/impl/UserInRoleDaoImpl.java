/*
 * Builds UserInRoleDto rows that join each role's details with its assigned users' account fields.
 */
package com.talvirio.udf.role.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.udf.role.dao.IUserInRoleDao;
import com.talvirio.udf.role.dto.RoleParametersDto;
import com.talvirio.udf.role.dto.UserInRoleDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UserInRoleDaoImpl extends BaseDao<UserInRoleDto> implements IUserInRoleDao {

	@Override
	public List<UserInRoleDto> getUserListByRoleId(String roleId) {
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		roleParametersDto.setRoleId(roleId);
		// Role, RoleUser and User are joined through matching ids in the where clause. The
		// constructor takes role fields first, then the roleUserId, then user fields. An inner
		// match means a role with no users yields an empty list. Rows are sorted by accountName
		// through SORT_SIMPLIFIED_CHINESE.
		return super
				.getObjectListByHql(
						"select new com.talvirio.udf.role.dto.UserInRoleDto(r.roleName,r.roleId,r.code,r.description,ru.roleUserId,u.userId,u.userName,u.accountName,u.userNo,u.userType,u.accountType,u.isEnabled) from Role r  ,com.talvirio.po.udf.RoleUser ru , com.talvirio.po.udf.User u where r.roleId=ru.roleId and ru.userId=u.userId"
								+ "  and r.roleId=:roleId order by SORT_SIMPLIFIED_CHINESE(u.accountName) asc",
						roleParametersDto);
	}

}
