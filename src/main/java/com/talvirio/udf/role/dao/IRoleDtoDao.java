/*
 * Looks up the roles a user belongs to, as RoleDto records.
 */
package com.talvirio.udf.role.dao;

import com.talvirio.udf.role.dto.RoleDto;

import java.util.List;

public interface IRoleDtoDao {
	public List<RoleDto> getRoleListByUserId(String userId);
}
