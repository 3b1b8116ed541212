/*
 * Declares the menu business contract: adding, updating, deleting and fetching menus; building
 * tree, table and per-user menu lists; swapping the order of two menus by id; and checking name
 * uniqueness. The only implementation-free part here is the signatures.
 */
package com.talvirio.udf.menu.business;

import com.talvirio.component.authority.UserMenu;
import com.talvirio.udf.menu.dto.MenuDto;
import com.talvirio.udf.menu.dto.MenuTreeDto;
import com.talvirio.udf.menu.dto.TreeTableDto;

import java.util.List;

public interface IMenuBusiness {

	MenuDto add(MenuDto menuDto);

	MenuDto update(MenuDto menuDto);

	void delete(String[] ids);

	MenuDto getItem(String id);

	MenuDto getItemUpdate(String id);

	List<TreeTableDto> getList();

	List<UserMenu> getMenuListByUserAccountName(String userAccountName);

	List<UserMenu> getAllMenuList();

	MenuTreeDto getMenuTree(String menuId);

	List<UserMenu> getUserMenuList();

	void upMenuById(String upId, String downId);

	/**
	 * addOrUpdate is passed as a String and menuId is passed alongside it, so callers supply the
	 * mode explicitly rather than having it inferred.
	 */
	Boolean isNameUnique(String menuName, String parentId, String addOrUpdate,
			String menuId);

	/**
	 * 根据当前登录用户id从菜单表查询出菜单与权限状态
	 * 
	 * @return 有权限的菜单列表
	 */
	List<TreeTableDto> getMenuPermissionList();

	/**
	 * 查询子菜单
	 * @param parentId 父菜单Id
	 * @return 子菜单信息
	 */
	List<MenuDto> getListByParentId(String parentId);

}
