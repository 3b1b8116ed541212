/*
 * Data access for Menu entities on top of BaseDao. Single-row operations go straight to its
 * id-based helpers. List queries are HQL strings whose named parameters are bound from a throwaway
 * Menu or User with the matching properties set. The full and permission lists are ordered by
 * parentId then orderNo, so siblings come out together in display order.
 */
package com.talvirio.udf.menu.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.CanBeAssigned;
import com.talvirio.po.udf.Menu;
import com.talvirio.po.udf.User;
import com.talvirio.udf.menu.dao.IMenuDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MenuDaoImpl extends BaseDao<Menu> implements IMenuDao {
	
	public void delete(String menuId) {
		super.deleteObjectById(Menu.class, menuId);
	}
	
	public List<Menu> getListByParentId(String parentId){
		// The throwaway Menu carries only parentId, so the :parentId placeholder can be bound from
		// it; no other property is referenced by the query.
		Menu menu = new Menu();
		menu.setParentId(parentId);
		return super.getObjectListByHql(" from Menu where parentId = :parentId order by orderNo asc ", menu);
	}
		
	public void add(Menu menu) {
		super.saveObject(menu);
	}
	
	public void update(Menu menu) {
		super.updateObject(menu);
	}
	public List<Menu> getList() {
		return super.getObjectListByHql("from Menu order by parentId,orderNo asc", null);
	}
	public List<Menu> getList(String userId) {
		Menu menu = new Menu();
		menu.setOwnerUserId(userId);
		return super.getObjectListByHql("from Menu where ownerUserId = :ownerUserId order by parentId,orderNo asc", menu);
	}
	
	/**
	 * Follows user, role link, role, role-menu permission and menu through left joins, selecting
	 * only the menu name for the account bound to the positional placeholder.
	 */
	public Page<Menu> getListByUserAccount(String  userAccount) {
		return super.getObjectListByHql("select new com.talvirio.udf.menu.dao.po.MenuTest(m.menuName)  from com.talvirio.udf.user.dao.po.User u "
				+ " left join com.talvirio.udf.user.dao.po.RoleUser ru on u.userId=ru.userId "
				+ "left join com.talvirio.udf.role.dao.po.Role r on ru.roleId=r.roleId "
				+ "left join com.talvirio.udf.menu.dao.po.RoleMenuPermission rmp on r.roleId=rmp.roleId "
				+ "left join com.talvirio.udf.menu.dao.po.Menu m on rmp.menuId=m.menuId "
				+ "where u.accountName = ? ", userAccount, false);
	}
	
	public Menu getItem(String menuId) {
		return super.getObjectById(Menu.class, menuId);
	}
	/**
	 * An empty result means no menu under the same parent already uses this name; the same name
	 * may still appear under different parents.
	 */
	public List<Menu> isNameUnique(String menuName, String parentId) {
		Menu menu = new Menu();
		menu.setMenuName(menuName);
		menu.setParentId(parentId);
		return super.getObjectListByHql(" from Menu where parentId = :parentId and menuName = :menuName ", menu);
	}

	/**
	 * Excluding the menu's own id lets an update keep its current name: renaming menu m1 to the
	 * name it already has finds no other row.
	 */
	public List<Menu> isNameUniqueUpdate(String menuName, String parentId, String menuId) {
		Menu menu = new Menu();
		menu.setMenuName(menuName);
		menu.setParentId(parentId);
		menu.setMenuId(menuId);
		return super.getObjectListByHql(" from Menu where parentId = :parentId and menuName = :menuName and menuId != :menuId ", menu);
	}

	/**
	 * Returns only menus that are enabled, assignable and owned by this user; the enum values are
	 * bound as parameters.
	 */
	@Override
	public List<Menu> getMenuPermissionList(String userId) {
		Menu menu = new Menu();
		menu.setOwnerUserId(userId);
		menu.setIsEnabled(IsEnabled.Enable.getValue());
		menu.setCanBeAssigned(CanBeAssigned.CanBeAssigned.getValue());
		return super.getObjectListByHql(
				"from Menu where ownerUserId= :ownerUserId and isEnabled = :isEnabled and canBeAssigned = :canBeAssigned " +
		" order by parentId,orderNo asc", menu);
	}

	@Override
	public List<Menu> getMenuPermissionList() {
		Menu menu = new Menu();
		menu.setIsEnabled(IsEnabled.Enable.getValue());
		menu.setCanBeAssigned(CanBeAssigned.CanBeAssigned.getValue());
		return super.getObjectListByHql(
				"from Menu where isEnabled = :isEnabled and canBeAssigned = :canBeAssigned order by parentId,orderNo asc", menu);
	}

	/**
	 * distinct is needed because a menu reachable through two of the user's roles would otherwise
	 * appear once per role. The enabled flag is written into the query text, while the account
	 * name is bound from a User.
	 */
	@Override
	public List<Menu> getMenuListByUserAccountName(String userAccountName) {
		User params=new User();
		params.setAccountName(userAccountName);
		return super.getObjectListByHql( new StringBuilder("select distinct m from User u inner join u.roleUsers ru inner join ru.role r inner join r.menus m "
				+ "where m.isEnabled=")
				.append(IsEnabled.Enable.getValue())
				.append(" and u.accountName= :accountName ")
				.append(" order by m.orderNo asc ").toString(), params);
	}

	/**
	 * Ordered by orderNo alone, not by parent, so menus from different branches are interleaved by
	 * their order number.
	 */
	@Override
	public List<Menu> getAllMenuList() {
		return  super.getObjectListByHql(
				new StringBuilder(" from Menu m  where m.isEnabled=")
				.append(IsEnabled.Enable.getValue())
				.append(" order by m.orderNo asc").toString(), null);
	}
	
	

}
