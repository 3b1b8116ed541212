package com.talvirio.udf.menu.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Menu;

import java.util.List;

/**
 * Data access for menu records. Lists come back ordered by parent id and/or order number. Both
 * name checks return the clashing rows, so an empty list means the name is free.
 */
public interface IMenuDao {
	
	
	/**
	 * 根据菜单id，删除菜单信息
	 * @param menuId 菜单id
	 */
	void delete(String menuId);
	
	/**
	 * 根据父id，查询子菜单信息
	 * @param parentId 父id
	 */
	List<Menu> getListByParentId(String parentId);
	
	/**
	 * 新增菜单
	 * @param menu 菜单实体
	 */
	void add(Menu menu);

	
	/**
	 * 更新菜单
	 * @param menu 菜单实体
	 */
	void update(Menu menu);

	/**
	 * 获取全部菜单信息
	 * @return 菜单实体List
	 */
	List<Menu> getList();

	/**
	 * Only menus whose ownerUserId equals the given id, ordered by parent id, then order number.
	 */
	List<Menu> getList(String userId);

	Page<Menu> getListByUserAccount(String userAccount);
	
	/**
	 * 根据id，获取菜单信息
	 * @param menuId  菜单id
	 * @return 菜单实体
	 */
	Menu getItem(String menuId);
	
	/**
	 * 校验传入的菜单名称，是否存在
	 * @param menuName 菜单名称
	 * @param parentId 父id
	 * @return
	 */
	List<Menu> isNameUnique(String menuName,String parentId);
	
	/**
	 * 更新菜单名称时，校验传入的菜单名称，是否存在
	 * @param menuName 菜单名称
	 * @param parentId 父id
	 * @param id 菜单id
	 * @return
	 */
	List<Menu> isNameUniqueUpdate(String menuName,String parentId,String id);

	/**
	 * 查询该用户信息的菜单信息
	 * @param userId 用户id
	 * @return 菜单实体list
	 */
	List<Menu> getMenuPermissionList(String userId);
	
	/**
	 * 查询已启用且可分配的菜单
	 * @return 菜单实体list
	 */
	List<Menu> getMenuPermissionList();

	/**
	 * 根据用户账号名请求此用户的菜单信息
	 * @param userAccountName 用户账号
	 * @return 菜单实体list
	 */
	List<Menu> getMenuListByUserAccountName(String userAccountName);
	
	
	/**
	 * 获取已启用的菜单列表
	 */
	List<Menu> getAllMenuList();
	
	
}
