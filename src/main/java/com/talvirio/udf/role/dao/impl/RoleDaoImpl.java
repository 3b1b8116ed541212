/*
 * Reads and writes Role entities through BaseDao using HQL. The paged role list is narrowed by the
 * signed-in account's type, which is read from UserSessionContext. The other queries either filter
 * roles by id or name, or follow a role's user links to reach its users.
 */
package com.talvirio.udf.role.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.metadata.enumeration.udf.RoleType;
import com.talvirio.po.udf.Role;
import com.talvirio.udf.role.dao.IRoleDao;
import com.talvirio.udf.role.dto.RoleDto;
import com.talvirio.udf.role.dto.RoleParametersDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class RoleDaoImpl extends BaseDao<Role> implements IRoleDao {

	@Override
	public Page<Role> getPagedList(RoleParametersDto roleParametersDto, int pageIndex, int pageSize) {

		// Assumes a session with user info is present, because there are no null checks before
		// getAccountType.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		// The clause "1=1" lets every later filter start with "and", whether or not an earlier one
		// was added.
		StringBuffer hql = new StringBuffer(" from Role where 1=1 ");

		// 超级管理员看全部；系统管理员还能看到超级业务角色；其他人只看自己创建的
		if (!AccountType.SuperAdmin.getValue().equals(userInfo.getAccountType())) {
			// A system administrator sees the roles they own plus every SuperBusiness role. Both
			// conditions are placed in one parenthesised OR, so the later name filter applies to
			// both.
			if (AccountType.SystemAdmin.getValue().equals(userInfo.getAccountType())) {
				hql.append(" and (ownerUserId = :ownerUserId");
				// This overwrites the roleType on the caller's DTO, so any roleType the caller set
				// is replaced for this query.
				roleParametersDto.setRoleType(RoleType.SuperBusiness.getValue());
				hql.append(" or roleType = :roleType)");
			} else {
				hql.append(" and ownerUserId = :ownerUserId");
			}
		}

		String roleName = roleParametersDto.getRoleName();
		// A null or empty name adds no filter. A whitespace-only name still counts as a filter.
		if (StringUtils.isNoneEmpty(roleName)) {
			// The caller's DTO is changed in place: its roleName becomes the result of
			// LikeAllAndReplace, and that value is what the LIKE clause compares against.
			roleParametersDto.setRoleName(SqlBuilder.LikeAllAndReplace(roleName));
			hql.append(" and roleName LIKE :roleName ");
		}
		hql.append(" ORDER BY createTime DESC ");
		// pageSize is passed before pageIndex here, which is the reverse of this method's own
		// parameter order.
		return super.getObjectListByHql(hql.toString(), roleParametersDto, pageSize, pageIndex, false);
	}

	@Override
	public Role getItem(String roleId) {
		return super.getObjectById(Role.class, roleId);
	}

	@Override
	public void add(Role role) {
		super.saveObject(role);

	}

	@Override
	public void update(Role role) {
		super.updateObject(role);
	}

	@Override
	public void delete(String roleIds) {
		super.deleteObjectById(Role.class, roleIds);
	}
	

	@Override
	public List<Role> getListByParams(String roleName, String roleId) {
		StringBuffer hql = new StringBuffer();
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		roleParametersDto.setRoleId(roleId);
		roleParametersDto.setRoleName(roleName);
		hql.append("from Role where 1=1 ");
		// Null and "" both skip a filter, so with neither id nor name given, every role is
		// returned. Name matching is exact equality, not LIKE.
		if (roleId != null && !roleId.equals("")) {
			hql.append(" and roleId=:roleId");
		}
		if (roleName != null && !roleName.equals("")) {
			hql.append(" and roleName=:roleName");
		}
		return super.getObjectListByHql(hql.toString(), roleParametersDto);
	}

	@Override
	public List<Role> getUserListByRoleId(String roleId) {
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		roleParametersDto.setRoleId(roleId);
		// Walks from Role through roleUsers to each user. "distinct" collapses a user reached
		// through more than one link into a single row. Results are sorted by accountName through
		// the SORT_SIMPLIFIED_CHINESE database function.
		return super
				.getObjectListByHql(
						"select distinct user from Role role inner join role.roleUsers roleUser "
								+ " inner join roleUser.user user where role.roleId = :roleId "
								+ " order by SORT_SIMPLIFIED_CHINESE(user.accountName) ASC",
						roleParametersDto);
	}

	@Override
	public Page<Role> getPagedUserListByRoleId(String roleId, int pageIndex, int pageSize) {
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		roleParametersDto.setRoleId(roleId);
		StringBuffer hql = new StringBuffer();
		hql.append("select distinct user from Role role inner join role.roleUsers roleUser "
				+ " inner join roleUser.user user where role.roleId = :roleId "
				+ " order by SORT_SIMPLIFIED_CHINESE(user.accountName) ASC");
		return super.getObjectListByHql(hql.toString(), roleParametersDto, pageSize, pageIndex, false);
	}

	@Override
	public List<Role> getRoleListTest(String roleId) {
		// A left join fetch loads each role together with its users, so a role with no users still
		// comes back. A RoleDto carries roleId for the named parameter.
		String hql = "from Role role left join fetch role.users users where role.roleId = :roleId order by SORT_SIMPLIFIED_CHINESE(users.accountName) asc";
		RoleDto roleDto = new RoleDto();
		roleDto.setRoleId(roleId);
		return super.getObjectListByHql(hql, roleDto);
	}

}
