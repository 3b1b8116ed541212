/*
 * Manages a tree of menu records through the menu DAO. It creates, edits, moves, deletes and
 * reorders menus, and builds flat or nested views of the tree for display. Each menu stores its
 * parent id, a child count kept on its parent, an order number among its siblings, and a
 * comma-joined path of ids that starts with "0". The write methods keep these values in step with
 * each other. Read methods walk the tree depth-first from root id "0" and turn numeric codes into
 * enum descriptions. The session in UserSessionContext supplies the user for audit fields, decides
 * whether super-admins see every menu, and holds the cached menu list that the tree-building
 * methods read.
 */
package com.talvirio.udf.menu.business.impl;

import com.talvirio.component.authority.AuthorityCore;
import com.talvirio.component.authority.AuthorityTree;
import com.talvirio.component.authority.UserMenu;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.metadata.enumeration.udf.CanBeAssigned;
import com.talvirio.metadata.enumeration.udf.IsMenuExpand;
import com.talvirio.metadata.enumeration.udf.IsSystemItem;
import com.talvirio.metadata.enumeration.udf.MenuShowTarget;
import com.talvirio.metadata.enumeration.udf.MenuType;
import com.talvirio.metadata.enumeration.udf.MoveSign;
import com.talvirio.po.udf.Menu;
import com.talvirio.po.udf.MenuPermission;
import com.talvirio.po.udf.RoleUser;
import com.talvirio.po.udf.User;
import com.talvirio.udf.menu.business.IMenuBusiness;
import com.talvirio.udf.menu.dao.IMenuDao;
import com.talvirio.udf.menu.dao.IMenuPermissionDao;
import com.talvirio.udf.menu.dto.MenuDto;
import com.talvirio.udf.menu.dto.MenuPermissionQueryDto;
import com.talvirio.udf.menu.dto.MenuTreeDto;
import com.talvirio.udf.menu.dto.TreeTableDto;
import com.talvirio.udf.role.dao.IRoleUserDao;
import com.talvirio.udf.user.dao.IUserDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MenuBusinessImpl implements IMenuBusiness {
	
	@Resource
	private IMenuDao menuDao;
	@Resource
	private IUserDao userDao;
	
	@Resource
	private IMenuPermissionDao menuPermissionDao;
	@Resource
	private IRoleUserDao roleUserDao;

	@Override
	public MenuDto add(MenuDto menuDto) {
		// Validation comes first, so a rejected menu never gets an id and never changes its
		// parent's child count.
		validation(menuDto,"add");
		Menu menu = new Menu();
		// These defaults are set on the DTO before copying, so the new entity picks them up: a
		// fresh UUID, not a system item, assignable, and no children yet.
		menuDto.setMenuId(IdGenerator.uuid());
		menuDto.setIsSystem(IsSystemItem.NotSystemItem.getValue());
		menuDto.setCanBeAssigned(CanBeAssigned.CanBeAssigned.getValue());
		menuDto.setChildCount(0);
		BeanUtils.copyProperties(menuDto, menu);
		
		// The path is built from the parent's stored path plus the parent id and the new id. Root
		// A gets "0,A". Its child B then gets "0,A" + ",A" + ",B" = "0,A,A,B".
		if (menuDto.getParentId().equals("0")) {
			menu.setParentIdList("0,"+menu.getMenuId());
		} else {
			Menu menuParent = menuDao.getItem(menuDto.getParentId());
			
			menuParent.setChildCount(menuParent.getChildCount()+1);
			menu.setParentIdList(menuParent.getParentIdList() +","+ menuDto.getParentId()+","+ menu.getMenuId());
			menuDao.update(menuParent);
		}
		
		// The sibling list is read before the insert, so it holds only existing siblings. The new
		// order number is one more than that of the last sibling as the DAO returns them: for
		// siblings ordered 1, 2, 5 it is 6. With no siblings it is 1.
		List<Menu> childList = menuDao.getListByParentId(menuDto.getParentId());
		if (childList!= null && childList.size()>0) {
			menu.setOrderNo(childList.get(childList.size()-1).getOrderNo()+1);
		}else {
			menu.setOrderNo(1);
		}
		
		// Both the creator and the last updater are the session user, with the current time.
		UserSession userSession = UserSessionContext.getUserSession();
		menu.setCreateUserId(userSession.getUserInfo().getUserId());
		menu.setCreateTime(new Date());
		menu.setUpdateUserId(userSession.getUserInfo().getUserId());
		menu.setUpdateTime(new Date());
		menuDao.add(menu);
		
		//返回要显示的文字描述
		BeanUtils.copyProperties(menu,menuDto);
		menuDto = this.setDictionaryName(menuDto);

		//获取用户名称
		List<User> userList = userDao.getSysAdmin();
		for (User user : userList) {
			if (menu.getOwnerUserId().equals(user.getUserId())) {
				menuDto.setOwnerUserName(user.getUserName());
				break;
			}
		}

		return menuDto;
	}

	@Transactional
	@Override
	public MenuDto update(MenuDto menuDto) {
		// Unlike add, the uniqueness check here also receives the menu's own id.
		validation(menuDto,"update");
		// Only the fields listed below are overwritten; system flag, assignability, child count
		// and the creation fields keep their stored values.
		Menu menu= menuDao.getItem(menuDto.getMenuId());
		menu.setMenuName(menuDto.getMenuName());
		menu.setMenuId(menuDto.getMenuId());
		// A new parent: the old parent loses a child and the new one gains it, the menu goes last
		// among its new siblings, and it and every menu below it take the new path list, built as
		// in add.
		if (!menu.getParentId().equals(menuDto.getParentId())) {
			// The old path is captured before it is replaced, because the descendant loop below
			// finds subtree rows by this prefix.
			String oldParentIdList = menu.getParentIdList();
			if (!menu.getParentId().equals("0")) {
				Menu oldParent = menuDao.getItem(menu.getParentId());
				oldParent.setChildCount(oldParent.getChildCount() - 1);
				menuDao.update(oldParent);
			}
			if (menuDto.getParentId().equals("0")) {
				menu.setParentIdList("0," + menu.getMenuId());
			} else {
				Menu menuParent = menuDao.getItem(menuDto.getParentId());
				menuParent.setChildCount(menuParent.getChildCount() + 1);
				menu.setParentIdList(menuParent.getParentIdList() + "," + menuDto.getParentId() + "," + menu.getMenuId());
				menuDao.update(menuParent);
			}
			// The stored row still has its old parent at this point, so the moved menu itself is
			// not counted among its new siblings.
			List<Menu> childList = menuDao.getListByParentId(menuDto.getParentId());
			menu.setOrderNo(childList.isEmpty() ? 1 : childList.get(childList.size() - 1).getOrderNo() + 1);
			for (Menu child : menuDao.getList()) {
				// The trailing comma stops ids that merely share a prefix from matching. Example:
				// old path "0,A", new path "0,C,C,A"; descendant "0,A,A,B" keeps its tail ",A,B"
				// and becomes "0,C,C,A,A,B". The moved menu's own path has no trailing comma, so
				// the loop does not touch it.
				if (child.getParentIdList().startsWith(oldParentIdList + ",")) {
					child.setParentIdList(menu.getParentIdList() + child.getParentIdList().substring(oldParentIdList.length()));
					menuDao.update(child);
				}
			}
		}
		// The parent id is assigned only after the move block, because that block compares the
		// stored parent with the requested one.
		menu.setParentId(menuDto.getParentId());
		menu.setMenuType(menuDto.getMenuType());
		menu.setUrl(menuDto.getUrl());
		menu.setIsEnabled(menuDto.getIsEnabled());
		menu.setTarget(menuDto.getTarget());
		menu.setIsExpand(menuDto.getIsExpand());
		menu.setImageClass(menuDto.getImageClass());
		menu.setOwnerUserId(menuDto.getOwnerUserId());
		menu.setPermissionCode(menuDto.getPermissionCode());
		menu.setDescription(menuDto.getDescription());
		
		UserSession userSession = UserSessionContext.getUserSession();
		menu.setUpdateUserId(userSession.getUserInfo().getUserId());
		menu.setUpdateTime(new Date());
		menuDao.update(menu);
		
		//返回要显示的文字描述
		BeanUtils.copyProperties(menu,menuDto);
		menuDto = this.setDictionaryName(menuDto);

		//获取用户名称
		List<User> userList = userDao.getSysAdmin();
		for (User user : userList) {
			if (menu.getOwnerUserId().equals(user.getUserId())) {
				menuDto.setOwnerUserName(user.getUserName());
				break;
			}
		}

		return menuDto;
	}


	//返回要显示的文字描述
	public MenuDto setDictionaryName(MenuDto menuDto){
		if (menuDto.getMenuType() == MenuType.EmptyNode.getValue()) {
			menuDto.setMenuTypeName(MenuType.EmptyNode.getDescribe());
		} else if (menuDto.getMenuType() == MenuType.Menu.getValue()) {
			menuDto.setMenuTypeName(MenuType.Menu.getDescribe());
		} else if (menuDto.getMenuType() == MenuType.Button.getValue()) {
			menuDto.setMenuTypeName(MenuType.Button.getDescribe());
		}

		if (menuDto.getIsEnabled() == IsEnabled.Enable.getValue()) {
			menuDto.setIsEnabledName(IsEnabled.Enable.getDescribe());
		} else {
			menuDto.setIsEnabledName(IsEnabled.Disable.getDescribe());
		}

		if (menuDto.getIsExpand() == IsMenuExpand.Expand.getValue()) {
			menuDto.setIsExpandName(IsMenuExpand.Expand.getDescribe());
		} else {
			menuDto.setIsExpandName(IsMenuExpand.NotExpand.getDescribe());
		}

		if (menuDto.getTarget() == MenuShowTarget.FormInside.getValue()) {
			menuDto.setTargetName(MenuShowTarget.FormInside.getDescribe());
		} else {
			menuDto.setTargetName(MenuShowTarget.NewPage.getDescribe());
		}
		return menuDto;
	}


	/**
	 * Rejects the DTO with a BusinessException if it is null, has an empty name or a name over 30
	 * characters, or has a url or description over 200 characters. It then checks that no sibling
	 * has the same name; isNameUnique returns true when such a sibling exists, so true means
	 * reject.
	 */
	private void validation(MenuDto menuDto,String flag) {
		 if(menuDto == null) {
			 throw new BusinessException("没有获取到要保存的数据");
		 }	
		 if (menuDto.getMenuName().equals("")) throw new BusinessException("菜单名称不能为空");
		 if (menuDto.getMenuName().length()>30) throw new BusinessException("菜单名称长度不能超过30");
		 if (menuDto.getUrl()!=null && menuDto.getUrl().length()>200) throw new BusinessException("菜单地址长度不能超过200");
		 if (menuDto.getDescription()!=null && menuDto.getDescription().length()>200) throw new BusinessException("描述长度不能超过200");
		 
		 if (flag =="add") {
			 // On add no menu id exists yet, so an empty string is passed in its place.
			 if (isNameUnique(menuDto.getMenuName(), menuDto.getParentId(), flag, "")) throw new BusinessException("菜单名称同级不能重复");
		 }else {
			 if (isNameUnique(menuDto.getMenuName(),menuDto.getParentId(), flag, menuDto.getMenuId())) throw new BusinessException("菜单名称同级不能重复");
		 }
	}
	

	@Override
	@Transactional
	public void delete(String[] menuIdArr) {
		// A null or empty array does nothing, and ids with no stored menu are skipped.
		if (menuIdArr != null && menuIdArr.length > 0) {
			for (String menuId : menuIdArr) {
				Menu menu = menuDao.getItem(menuId);
				if (menu!= null) {
					
					//级联删除下级
					cascadeDelete(menu.getMenuId());
					
					//修改父级的下级项个数
					if (!menu.getParentId().equals("0")) {
						Menu menuParent = menuDao.getItem(menu.getParentId());
						menuParent.setChildCount(menuParent.getChildCount() - 1);
						menuDao.update(menuParent);
					}
					
					menuDao.delete(menuId);
				}
			}
		}
	}

	/**
	 * @Title cascadeDelete
	 * @Description 级联删除
	 * @param parentId
	 */
	private void cascadeDelete(String parentId){
		// Recurses into each child before deleting it, so leaves go first and every row is removed
		// after its own descendants. The recursion depth equals the height of the subtree.
		List<Menu> menuList = menuDao.getListByParentId(parentId);
		if (menuList != null && menuList.size() > 0) {
			for (Menu menu : menuList) {
				if (menu!= null) {
					cascadeDelete(menu.getMenuId());
					menuDao.delete(menu.getMenuId());
				}
			}
		}
	}


	@Override
	public MenuDto getItem(String menuId) {
		
		// An unknown id yields null, not an empty DTO.
		MenuDto menuDto = new MenuDto();
		Menu menu = menuDao.getItem(menuId);
		if (menu != null) {
			BeanUtils.copyProperties(menu, menuDto);
			return  menuDto;
		}
		return null;
	}
	
	@Override
	public MenuDto getItemUpdate(String menuId) {
		// Builds the edit-form DTO field by field, adding the parent's name and the permission
		// name. When no parent row is found the parent name is an empty string, and a permission
		// code missing from AuthorityCore's list leaves the permission name unset.
		Menu menu = menuDao.getItem(menuId);
		
		//查询父级菜单，用于显示父级名称
		Menu parentMenu=menuDao.getItem(menu.getParentId());
		
		MenuDto menuDto = new MenuDto();
		menuDto.setMenuName(menu.getMenuName());
		menuDto.setMenuId(menu.getMenuId());
		menuDto.setParentId(menu.getParentId());
		if (parentMenu!= null) {
			menuDto.setParentName(parentMenu.getMenuName());
		}else {
			menuDto.setParentName("");
		}
		
		menuDto.setUrl(menu.getUrl());
		menuDto.setIsEnabled(menu.getIsEnabled());
		menuDto.setTarget(menu.getTarget());
		menuDto.setIsExpand(menu.getIsExpand());
		menuDto.setImageClass(menu.getImageClass());
		menuDto.setMenuType(menu.getMenuType());
		menuDto.setOwnerUserId(menu.getOwnerUserId());
		menuDto.setPermissionCode(menu.getPermissionCode());
		List<AuthorityTree> list = AuthorityCore.getAuthCodeList();
		for (AuthorityTree item : list) {
			if (item.getId().equals(menu.getPermissionCode())) {
				menuDto.setPermissionName(item.getName());
				break;
			}
		}
		
		menuDto.setIsSystem(menu.getIsSystem());
		menuDto.setCanBeAssigned(menu.getCanBeAssigned());
		menuDto.setDescription(menu.getDescription());
	
		return  menuDto;
		
	}
	

	@Override
	public List<TreeTableDto> getList() {
		List<Menu> menuList;
		UserSession userSession = UserSessionContext.getUserSession();
		
		// Super-admins get the full list from the DAO; other users get the list that the DAO
		// returns for their user id.
		if (userSession.getUserInfo().getAccountType().equals(AccountType.SuperAdmin.getValue())) {//是超级管理员
			menuList = menuDao.getList(); 
		}else {
			menuList = menuDao.getList(userSession.getUserInfo().getUserId());
		}
		
		// Reusable buffer holding the current menu's siblings; it is cleared after each menu.
		List<Menu> temp = new ArrayList<Menu>();
		// findChild reorders the flat list depth-first, so each row comes right before its
		// descendants.
		List<Menu> sortedMenus =	findChild(menuList, "0", new ArrayList<>());
		List<TreeTableDto> tblist = new ArrayList<>();

		//获取用户名称
		List<User> userList = userDao.getSysAdmin();

		for (Menu menu : sortedMenus) {
			
			// Siblings are collected in menuList order, and that order decides the move sign. For
			// siblings X, Y, Z: X gets Down, Y gets EnableMove, Z gets Up. A menu with no siblings
			// gets DisabledMove.
			for (Menu menuSort : menuList) {
				if (menu.getParentId().equals(menuSort.getParentId())) {
					temp.add(menuSort);
				}
			}
			
			TreeTableDto tb = new TreeTableDto();
			
			if (temp != null) {
				if (temp.size() == 1) {
					tb.setUpDownSign(MoveSign.DisabledMove.getValue());		
				}else if(temp.size() >1) {
					if (temp.get(0).getMenuId().equals(menu.getMenuId())) {
						tb.setUpDownSign(MoveSign.Down.getValue());
					}else if ((temp.get(temp.size()-1).getMenuId().equals(menu.getMenuId()))) {
						tb.setUpDownSign(MoveSign.Up.getValue());
					}else {
						tb.setUpDownSign(MoveSign.EnableMove.getValue());
					}
				}else {
					tb.setUpDownSign(MoveSign.DisabledMove.getValue());
				}
			}
			
			temp.clear();
			
			tb.setId(menu.getMenuId());
			tb.setParentId(menu.getParentId());
			tb.setName(menu.getMenuName());
		
			// Same enum-to-text mapping as setDictionaryName, but written to the table row.
			if (menu.getMenuType() == MenuType.EmptyNode.getValue()) {
				tb.setMenuTypeName(MenuType.EmptyNode.getDescribe());
			}else if (menu.getMenuType() == MenuType.Menu.getValue()) {
				tb.setMenuTypeName(MenuType.Menu.getDescribe());
			} else if (menu.getMenuType() == MenuType.Button.getValue()) {
				tb.setMenuTypeName(MenuType.Button.getDescribe());
			}
			
			if (menu.getIsEnabled() == IsEnabled.Enable.getValue()) {
				tb.setIsEnabledName(IsEnabled.Enable.getDescribe());
			}else {
				tb.setIsEnabledName(IsEnabled.Disable.getDescribe());
			}
			
			if (menu.getIsExpand() == IsMenuExpand.Expand.getValue()) {
				tb.setIsExpandName(IsMenuExpand.Expand.getDescribe());
			}else {
				tb.setIsExpandName(IsMenuExpand.NotExpand.getDescribe());
			}
			
			tb.setUrl(menu.getUrl());
			tb.setPermissionCode(menu.getPermissionCode());
			if (menu.getTarget() == MenuShowTarget.FormInside.getValue()) {
				tb.setTargetName(MenuShowTarget.FormInside.getDescribe());
			}else {
				tb.setTargetName(MenuShowTarget.NewPage.getDescribe());
			}

			for (User user : userList) {
				if (menu.getOwnerUserId().equals(user.getUserId())) {
					tb.setOwnerUserName(user.getUserName());
					break;
				}
			}
			
			tblist.add(tb);
		}
		
		return tblist;
	}
	
	/**
	 * Depth-first pre-order walk that appends each child of parentId and then its whole subtree.
	 * Siblings keep their list order. Menus whose chain of parents never reaches the starting id
	 * are left out. Each call scans the full list. Example: list [B(parent A), A(parent 0),
	 * C(parent 0)] from "0" gives A, B, C.
	 */
	public List<Menu> findChild(List<Menu> menuList, String parentId,List<Menu> menuListResult) {
        for (Menu menu : menuList) {
            if (menu.getParentId().equals(parentId)) {
            	menuListResult.add(menu);
            	findChild(menuList, menu.getMenuId(),menuListResult); // 递归
            }
        }
        return menuListResult;
    }

	@Override
	public List<UserMenu> getMenuListByUserAccountName(String userAccountName) {
		List<UserMenu> userMenuList = new ArrayList<UserMenu>(); 
		// Each Menu is copied into a UserMenu by matching property names. Both return paths give
		// the same list, which is empty when no menus are found.
		List<Menu> menuList = menuDao.getMenuListByUserAccountName(userAccountName);
		if(menuList.size() >0){
		  for (int i = 0; i < menuList.size(); i++) {
			  UserMenu target = new UserMenu();
			  BeanUtils.copyProperties(menuList.get(i), target);
			  userMenuList.add(target);
		}
		  return userMenuList; 	
	  }
		return userMenuList; 	
	}

	@Override
	public List<UserMenu> getAllMenuList() {		
		List<UserMenu> userMenuList = new ArrayList<UserMenu>(); 
		// Same copy as the method above, applied to the DAO's full menu list.
		List<Menu> menuList = menuDao.getAllMenuList();
		if(menuList.size() >0){
		  for (int i = 0; i < menuList.size(); i++) {
			  UserMenu target = new UserMenu();
			  BeanUtils.copyProperties(menuList.get(i), target);
			  userMenuList.add(target);
		}
		  return userMenuList; 	
	  }
		return userMenuList; 	
	}

	@Override
	public MenuTreeDto getMenuTree(String menuId) {
		// Reads the session's cached menus, not the database. A menu is gathered as a candidate
		// when the id appears anywhere in its path string; setMenuTree then keeps only those
		// linked to the root by parent ids. Returns null if the id is not in the session list.
		UserSession userSession = UserSessionContext.getUserSession();
		List<UserMenu> menuList = userSession.getUserMenuList();
		List<UserMenu> list = new ArrayList<UserMenu>();
		
		UserMenu rootMenu = null ;
		
		for (UserMenu menu : menuList) {
			if (menu.getMenuId().equals(menuId)) {
				rootMenu = menu;
			}
			if (menu.getParentIdList().indexOf(menuId) !=-1) {
				list.add(menu);
			}
		}
		
		if (rootMenu != null) {
			MenuTreeDto tree = convertMenu(rootMenu);
			if (rootMenu.getChildCount()>0) {
				tree.setList(setMenuTree(list,rootMenu.getMenuId()));
			}
			return tree;
		}
		
		return null;
	}

	/**
	 * Builds child nodes from parent links. Button-type menus, and everything beneath them, are
	 * left out. It recurses only when the stored child count is positive, so a menu whose count is
	 * zero shows no children.
	 */
	private List<MenuTreeDto> setMenuTree(List<UserMenu> list,String parentId) {
		List<MenuTreeDto> tempList = new ArrayList<>();
		
		for (UserMenu menu : list) {
			if (menu.getParentId().equals(parentId)) {
				
				if (menu.getMenuType()!=MenuType.Button.getValue()) {
					MenuTreeDto cTree = convertMenu(menu);
					List<MenuTreeDto> cList = new ArrayList<>();
					if (menu.getChildCount()>0) {
						cList = setMenuTree(list,menu.getMenuId());
					}
					cTree.setList(cList);
					tempList.add(cTree);
				}
			}
		}
		
		return tempList;
		
	}
	
	
	/**
	 * Copies only the fields the tree view needs, turning menu type and target into strings; the
	 * child list is set by the caller.
	 */
	private MenuTreeDto convertMenu(UserMenu menu) {
		MenuTreeDto tree = new MenuTreeDto();
		tree.setMenuId(menu.getMenuId());
		tree.setParentId(menu.getParentId());
		tree.setName(menu.getMenuName());
		tree.setImageClass(menu.getImageClass());
		tree.setMenuType(menu.getMenuType().toString());
		tree.setUrl(menu.getUrl());
		tree.setPermissionCode(menu.getPermissionCode());
		tree.setTargetName(menu.getTarget().toString());
		
		return tree;
	}

	@Override
	public List<UserMenu> getUserMenuList() {
		UserSession userSession = UserSessionContext.getUserSession();
		List<UserMenu> menuList = userSession.getUserMenuList();
		List<UserMenu> list = new ArrayList<UserMenu>();
		for (UserMenu menu : menuList) {
			if (menu.getParentId().equals("0")) {
				list.add(menu);
			}
		}
		return list;
		}
	
	@Override
	@Transactional
	public void upMenuById(String upId, String downId) {
		// Swaps the two menus' order numbers only when both ids are non-empty. Example: up has 3
		// and down has 4; afterwards up has 4 and down has 3.
		if (StringUtils.isNoneEmpty(upId) && StringUtils.isNotEmpty(downId)) {
			Menu upMenu = menuDao.getItem(upId);
			Integer orderNo = upMenu.getOrderNo();
			Menu downMenu = menuDao.getItem(downId);
			upMenu.setOrderNo(downMenu.getOrderNo());
			menuDao.update(upMenu);
			downMenu.setOrderNo(orderNo);
			menuDao.update(downMenu);
		}
	}

	@Override
	public Boolean isNameUnique(String menuName, String parentId, String addOrUpdate, String menuId) {
		List<Menu> menuList;
		
		if (addOrUpdate.equals("add")) {
			menuList =	menuDao.isNameUnique(menuName, parentId);
		}else {
			menuList =	menuDao.isNameUniqueUpdate(menuName, parentId,menuId);
		}
		
		if (menuList !=null && menuList.size()>0) {
			return true;
		}
		
		return false;
	}

	@Override
	public List<TreeTableDto> getMenuPermissionList() {
		//根据角色权限获取key，ID
		List<MenuPermission> menuList = new ArrayList<>();
		MenuPermissionQueryDto queryDto = new MenuPermissionQueryDto();
		
		List<Menu> menus = new ArrayList<Menu>();
		UserSession userSession = UserSessionContext.getUserSession();
		//管理员账号，给所有入口
		if (userSession.getUserInfo().getAccountType().equals(AccountType.SuperAdmin.getValue())) {
			menus=menuDao.getAllMenuList();
		//角色账号，按照权限查询
		}else {
			RoleUser queryRole = new RoleUser();
			queryRole.setUserId(userSession.getUserInfo().getUserId());
			List<RoleUser> roleUsers = roleUserDao.getList(queryRole);
			if (roleUsers != null && roleUsers.size()>0) {
				List<String> roleIds = new ArrayList<>();
				for (RoleUser roleUser : roleUsers) {
					// Role ids are de-duplicated before the permission query.
					if (!roleIds.contains(roleUser.getRoleId())) {
						roleIds.add(roleUser.getRoleId());
					}
				}

				queryDto.setRoleIds(roleIds);

				menuList = menuPermissionDao.getList(queryDto);

				for (MenuPermission menuPermission : menuList) {
					Menu menu = new Menu();
					BeanUtils.copyProperties(menuPermission, menu);

					// A permission row is added only if no menu with the same id and name has been
					// collected, so a menu granted by several roles appears once.
					Boolean isExist=false;
					for (Menu me : menus) {
						if (me.getMenuId().equals(menu.getMenuId()) && me.getMenuName().equals(menu.getMenuName())) {
							isExist=true;
						}
					}

					if (!isExist) {
						menus.add(menu);
					}
				}
			}
		}

		// Rows are ordered depth-first and carry only id, parent, name and path.
		List<Menu> sortedMenus =	findChild(menus, "0", new ArrayList<>());
		List<TreeTableDto> tblist = new ArrayList<>();
		
		for (Menu menu : sortedMenus) {
			
			TreeTableDto tb = new TreeTableDto();
			
			tb.setId(menu.getMenuId());
			tb.setParentId(menu.getParentId());
			tb.setName(menu.getMenuName());
			tb.setParentIdList(menu.getParentIdList());
			tblist.add(tb);
		}
		
		return tblist;
	}
	
	
	@Override
	public List<MenuDto> getListByParentId(String parentId) {
		// Returns null, not an empty list, when the parent has no children. Display names are
		// filled as in setDictionaryName, along with the owner's name.
		List<Menu> list = menuDao.getListByParentId(parentId);
		if (list!= null && list.size()>0) {

			//获取用户名称
			List<User> userList = userDao.getSysAdmin();

			List<MenuDto> resultList = new ArrayList<MenuDto>();
			for (Menu menu : list) {
				MenuDto item = new MenuDto();
				BeanUtils.copyProperties(menu, item);
				resultList.add(item);

				for (User user : userList) {
					if (menu.getOwnerUserId().equals(user.getUserId())) {
						item.setOwnerUserName(user.getUserName());
						break;
					}
				}

				if (menu.getMenuType() == MenuType.EmptyNode.getValue()) {
					item.setMenuTypeName(MenuType.EmptyNode.getDescribe());
				}else if (menu.getMenuType() == MenuType.Menu.getValue()) {
					item.setMenuTypeName(MenuType.Menu.getDescribe());
				} else if (menu.getMenuType() == MenuType.Button.getValue()) {
					item.setMenuTypeName(MenuType.Button.getDescribe());
				}
				
				if (menu.getIsEnabled() == IsEnabled.Enable.getValue()) {
					item.setIsEnabledName(IsEnabled.Enable.getDescribe());
				}else {
					item.setIsEnabledName(IsEnabled.Disable.getDescribe());
				}
				
				if (menu.getIsExpand() == IsMenuExpand.Expand.getValue()) {
					item.setIsExpandName(IsMenuExpand.Expand.getDescribe());
				}else {
					item.setIsExpandName(IsMenuExpand.NotExpand.getDescribe());
				}
				
				if (menu.getTarget() == MenuShowTarget.FormInside.getValue()) {
					item.setTargetName(MenuShowTarget.FormInside.getDescribe());
				}else {
					item.setTargetName(MenuShowTarget.NewPage.getDescribe());
				}
			}
			
			return resultList;
		}
		
		return null;
	}
}
