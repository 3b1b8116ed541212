/*
 * Builds the menu-permission HQL from a query DTO, always restricting it to enabled, assignable
 * rows and adding role filters only when the DTO supplies them.
 */
package com.talvirio.udf.menu.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.CanBeAssigned;
import com.talvirio.po.udf.MenuPermission;
import com.talvirio.udf.menu.dao.IMenuPermissionDao;
import com.talvirio.udf.menu.dto.MenuPermissionQueryDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MenuPermissionDaoImpl extends BaseDao<MenuPermission> implements IMenuPermissionDao {
	
	@Override
	public List<MenuPermission> getList(MenuPermissionQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from MenuPermission where 1=1 ");
		
		// The caller's DTO is modified: its isEnabled and canBeAssigned are overwritten so these
		// placeholders bind from it.
		queryDto.setIsEnabled(IsEnabled.Enable.getValue());
		queryDto.setCanBeAssigned(CanBeAssigned.CanBeAssigned.getValue());
		
		hql.append(" and isEnabled = :isEnabled and canBeAssigned = :canBeAssigned");
		
		if(StringUtils.isNoneBlank(queryDto.getRoleId())) {
			hql.append(" and roleId =:roleId");
		}
		
		// The size check keeps an empty list out of the IN clause. Both role filters are ANDed, so
		// roleId r1 with roleIds [r1,r2] yields r1 rows only.
		if(queryDto.getRoleIds() != null && queryDto.getRoleIds().size() > 0) {
			hql.append(" and roleId in:roleIds");
		}
		hql.append(" order by parentId,orderNo asc");
		
		return super.getObjectListByHql(hql.toString(), queryDto);
	}
}
