/*
 * Implements role management over the role, role-user, role-menu, menu-permission and menu DAOs.
 * Role writes first pass validation of name length and name uniqueness, then stamp the session
 * user as creator, updater and owner. Membership is kept as RoleUser rows and menu grants as
 * RoleMenuPermission rows, and deleting a role removes both kinds for it. Menu grants go through
 * addRoleMenu, which first has validateMenuPermission confirm that the session user holds every
 * requested menu, then inserts new grants and batch-deletes removed ones.
 */
package com.talvirio.udf.role.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.metadata.enumeration.udf.CanBeAssigned;
import com.talvirio.metadata.enumeration.udf.IsSystemItem;
import com.talvirio.metadata.enumeration.udf.RoleMenuPermissionFlag;
import com.talvirio.metadata.enumeration.udf.RoleType;
import com.talvirio.po.udf.Department;
import com.talvirio.po.udf.Menu;
import com.talvirio.po.udf.MenuPermission;
import com.talvirio.po.udf.Role;
import com.talvirio.po.udf.RoleMenuPermission;
import com.talvirio.po.udf.RoleUser;
import com.talvirio.po.udf.User;
import com.talvirio.udf.menu.dao.IMenuDao;
import com.talvirio.udf.menu.dao.IMenuPermissionDao;
import com.talvirio.udf.menu.dto.MenuPermissionQueryDto;
import com.talvirio.udf.menu.dto.TreeTableDto;
import com.talvirio.udf.role.business.IRoleBusiness;
import com.talvirio.udf.role.dao.IRoleDao;
import com.talvirio.udf.role.dao.IRoleMenuPermissionDao;
import com.talvirio.udf.role.dao.IRoleUserDao;
import com.talvirio.udf.role.dao.IUserInRoleDao;
import com.talvirio.udf.role.dto.MenuPermissionDto;
import com.talvirio.udf.role.dto.QueryRoleMenuPermissionDto;
import com.talvirio.udf.role.dto.RoleDto;
import com.talvirio.udf.role.dto.RoleMenuPermissionDto;
import com.talvirio.udf.role.dto.RoleParametersDto;
import com.talvirio.udf.role.dto.RoleQueryDto;
import com.talvirio.udf.role.dto.UserInRoleDto;
import com.talvirio.udf.role.dto.ZtreeBean;
import com.talvirio.udf.user.dto.UserDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class RoleBusinessImpl implements IRoleBusiness{

	@Resource
	private IRoleDao roleDao;

	@Resource
	private IUserInRoleDao userInRoleDao;
	
	@Resource
	private IRoleUserDao roleUserDao;
	
	/**
	 * Stores RoleMenuPermission rows, each granting one menu to one role.
	 */
	@Resource
	private IRoleMenuPermissionDao roleMenuDao;
	
	/**
	 * Reads menu permission rows filtered by role ids. It finds a role's current grants and the
	 * menus the session user holds.
	 */
	@Resource
	private IMenuPermissionDao menuPermissionDao;
	
	/**
	 * Used only for super admins, whose grantable set is every menu.
	 */
	@Resource
	private IMenuDao menuDao;
	
	@Override
	public Page<RoleDto> getPagedList(RoleQueryDto queryRoleDto, int pageIndex, int pageSize) {
		
		// Requires a logged-in session; its user id is passed to the DAO as the owner id of the
		// query.
		UserSession userSession = UserSessionContext.getUserSession();
		RoleParametersDto roleParametersDto = new RoleParametersDto();
		BeanUtils.copyProperties(queryRoleDto, roleParametersDto);

		// 设置当前登录用户
		roleParametersDto.setOwnerUserId(userSession.getUserInfo().getUserId());
		Page<Role> pageRole = roleDao.getPagedList(roleParametersDto, pageIndex, pageSize);
		List<Role> roleList = pageRole.getList();
		List<RoleDto> dtoList = new ArrayList<RoleDto>();
		for (Role role : roleList) {
			RoleDto dto = new RoleDto();
			BeanUtils.copyProperties(role, dto);
			dtoList.add(dto);
		}
		// The page is rebuilt with the DAO's total row count, so paging reflects every matching
		// role and not only the rows on this page.
		Page<RoleDto> pageModel = new Page<RoleDto>(pageSize, pageIndex, pageRole.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageRole.getTotalRows());
		return pageModel;
	}
	
	@Override
	@Transactional
	public void add(RoleDto roleDto){
		
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		// Fetches roles with the same name so that validation can reject a duplicate.
		List<Role> roleExist = roleDao.getListByParams(roleDto.getRoleName(), null);
		
		//验证数据的合法性
		validation(roleDto, roleExist);

		Role role = new Role();
		BeanUtils.copyProperties(roleDto, role);
		// A fresh UUID replaces any id copied from the DTO, so add never overwrites an existing
		// role.
		role.setRoleId(IdGenerator.uuid());
		// New roles start as non-system, assignable and enabled business roles with order number
		// 1. The creator is also their owner.
		role.setIsSystem(IsSystemItem.NotSystemItem.getValue());
		role.setCanBeAssigned(CanBeAssigned.CanBeAssigned.getValue());
		role.setIsEnabled(IsEnabled.Enable.getValue());
		role.setOwnerUserId(userInfo.getUserId());
		role.setOrderNo(1);

		role.setCreateUserId(userInfo.getUserId());
		role.setCreateTime(new Date());
		role.setUpdateUserId(userInfo.getUserId());
		role.setUpdateTime(new Date());
		role.setRoleType(RoleType.Business.getValue());
		roleDao.add(role);
	}

	/**
	 * Throws BusinessException on the first rule broken: the name must be non-empty and at most 50
	 * characters, the name must be unique, the code may be null but is at most 50 characters, and
	 * the description may be null but is at most 200 characters.
	 */
	private void validation(RoleDto roleDto, List<Role> roleExist) {
		if(roleDto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		
		if(roleDto.getRoleName().equals("")) {
			throw new BusinessException("角色名称不能为空");
		}
		if(roleDto.getRoleName().length() > 50) {
			throw new BusinessException("角色名称长度不能超过50");
		}
		if(roleExist != null && !roleExist.isEmpty()) {
			for(Role role : roleExist) {
				// A clash is an existing role with the same name where the DTO has no id (a new
				// role) or a different id. Example: renaming r2 to "Ops" while r1 is "Ops" throws,
				// but saving r1 as "Ops" passes because the ids match.
				if((roleDto.getRoleName().equals(role.getRoleName()) && roleDto.getRoleId() == null) || (roleDto.getRoleName().equals(role.getRoleName()) && !roleDto.getRoleId().equals(role.getRoleId()))) {
					throw new BusinessException("角色名称不能重复");
				}
			}
		}
		if(roleDto.getCode() != null && roleDto.getCode().length() > 50) {
			throw new BusinessException("角色编码长度不能超过50");
		}
		if(roleDto.getDescription() != null && roleDto.getDescription().length() > 200) {
			throw new BusinessException("描述长度不能超过200");
		}
	}

	@Override
	@Transactional
	public void update(RoleDto roleDto){
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		// Duplicate rules match add, so keeping a role's own name passes because its id equals the
		// stored one.
		List<Role> roleExist = roleDao.getListByParams(roleDto.getRoleName(), null);
		//验证数据的合法性
		validation(roleDto, roleExist);
		// Loads the stored entity and changes only the editable fields. System flag, type,
		// enablement and creation data stay as stored.
		Role role = roleDao.getItem(roleDto.getRoleId());
		role.setRoleName(roleDto.getRoleName());
		role.setCode(roleDto.getCode());
		role.setDescription(roleDto.getDescription());
		role.setUpdateUserId(userInfo.getUserId());
		// Ownership passes to whichever user saved last.
		role.setOwnerUserId(userInfo.getUserId());
		role.setUpdateTime(new Date());
		roleDao.update(role);
	}

	@Override
	@Transactional
	public void delete(String[] roleIds){
		List<RoleUser> roleUserList;
		// An empty array throws; otherwise each role is removed together with its user links and
		// menu grants, all in this method's transaction.
		if(roleIds.length > 0){
			for(String roleId:roleIds){
				roleDao.delete(roleId);
				roleUserList = roleUserDao.getListByRoleId(roleId);
				if(roleUserList != null && !roleUserList.isEmpty()) {
					for(RoleUser roleUser : roleUserList) {
						roleUserDao.delete(roleUser.getRoleUserId());
					}
				}
				List<RoleMenuPermission> roleMenuPermissions = roleMenuDao.getList(roleId);
				if(roleMenuPermissions != null && !roleMenuPermissions.isEmpty()) {
					for(RoleMenuPermission roleMenuPermission : roleMenuPermissions) {
						roleMenuDao.delete(roleMenuPermission.getRoleMenuId());
					}
				}
			}
		}else{
			throw new BusinessException("角色无效");
		}
	}

	@Override
	public List<UserInRoleDto> getUserListByRoleId(String roleId) {
		// The DAO's list elements are treated as User entities and cast one by one.
		List<Role> roles = roleDao.getUserListByRoleId(roleId);
		List<UserInRoleDto> roleUserList = new ArrayList<UserInRoleDto>();
		for(Object object : roles){
			UserInRoleDto userInRoleDto = new UserInRoleDto();
			User user = (User)object;
			//获取user所在角色所关联的RoleUserId
			Set<RoleUser> roleUsers = user.getRoleUsers();
			Iterator<RoleUser> iterator = roleUsers.iterator();
			// Stays an empty string when none of the user's RoleUser links points at this role.
			String roleUserId = "";
			while(iterator.hasNext()){
				RoleUser roleUser = iterator.next();
				// The RoleUser id found here is the key that deleteUserInRole takes to remove this
				// membership.
				if(roleUser.getRoleId().equals(roleId)){
					roleUserId = roleUser.getRoleUserId();
					break;
				}
			}
			BeanUtils.copyProperties(user, userInRoleDto);
			userInRoleDto.setRoleId(roleId);
			userInRoleDto.setRoleUserId(roleUserId);
			// Only the first department returned by the iterator is shown; a user with no
			// department leaves the name unset.
			Iterator<Department> deptIterator = user.getDeptments().iterator();
			if(deptIterator.hasNext()){
				userInRoleDto.setDeptmentName(deptIterator.next().getDepartmentName());
			}
			roleUserList.add(userInRoleDto);
		}
		return roleUserList;
	}

	@Override
	public Page<UserInRoleDto> getPagedUserListByRoleId(String roleId, int pageIndex, int pageSize) {
		Page<Role> pageRole = roleDao.getPagedUserListByRoleId(roleId,pageIndex,pageSize);
		List<Role> roles = pageRole.getList();
		List<UserInRoleDto> roleUserList = new ArrayList<UserInRoleDto>();
		for(Object object : roles){
			UserInRoleDto userInRoleDto = new UserInRoleDto();
			User user = (User)object;
			//获取user所在角色所关联的RoleUserId
			Set<RoleUser> roleUsers = user.getRoleUsers();
			Iterator<RoleUser> iterator = roleUsers.iterator();
			String roleUserId = "";
			while (iterator.hasNext()) {
				RoleUser roleUser = iterator.next();
				if (roleUser.getRoleId().equals(roleId)) {
					roleUserId = roleUser.getRoleUserId();
					break;
				}
			}
			BeanUtils.copyProperties(user, userInRoleDto);
			userInRoleDto.setRoleId(roleId);
			userInRoleDto.setRoleUserId(roleUserId);
			Iterator<Department> deptIterator = user.getDeptments().iterator();
			if (deptIterator.hasNext()) {
				userInRoleDto.setDeptmentName(deptIterator.next().getDepartmentName());
			}
			roleUserList.add(userInRoleDto);
		}
		// Paging data comes from the DAO page, so totalRows counts all users in the role, not just
		// this page.
		Page<UserInRoleDto> pageModel = new Page<UserInRoleDto>(pageSize, pageIndex, pageRole.getTotalRows());
		pageModel.setList(roleUserList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageRole.getTotalRows());
		return pageModel;
	}

	@Override
	public RoleDto getItem(String roleId) {
		Role role = roleDao.getItem(roleId);
		RoleDto roleDto = new RoleDto();
		BeanUtils.copyProperties(role, roleDto);
		return roleDto;
	}

	@Override
	@Transactional
	public void addUsersToRole(String roleId, List<UserDto> userList) {
		// The RoleUser is built before the lookup and serves as the query probe for existing
		// links.
		for(UserDto userDto : userList) {
			RoleUser roleUser = new RoleUser();
			roleUser.setRoleUserId(IdGenerator.uuid());
			roleUser.setRoleId(roleId);
			roleUser.setUserId(userDto.getUserId());
			roleUser.setOrderNo(0);
			List<RoleUser> roleUserList = roleUserDao.getList(roleUser);
			// Inserts only when the probe lookup returns no rows. Users already returned for the
			// probe are skipped rather than rejected.
			if(roleUserList.isEmpty()) {
				roleUserDao.add(roleUser);
			}
		}
	}

	@Override
	@Transactional
	public void deleteUserInRole(String[] roleUserIds) {
		// Unlike delete, an empty id array does nothing and throws no error.
		if(roleUserIds.length > 0){
			for(String roleUserId:roleUserIds){
				roleUserDao.delete(roleUserId);
			}
		}
	}
	
	@Override
	@Transactional
	public void deleteRoleMenu(String roleMenuPermissionId) {
		roleMenuDao.delete(roleMenuPermissionId);
	}
	
	@Override
	@Transactional
	public void addRoleMenu(RoleMenuPermissionDto roleMenuDtos){
		List<RoleMenuPermission> addMenus;
		List<RoleMenuPermission> deleteMenus;
		
		// Returns silently, with no error, when there is no role id or no menu entries.
		if(roleMenuDtos == null || StringUtils.isEmpty(roleMenuDtos.getRoleId()) 
				|| roleMenuDtos.getMenuList() == null || roleMenuDtos.getMenuList().size() ==0)	
			return;
		
		// Checks every entry, whatever its flag, so one menu the session user lacks blocks the
		// whole request before anything is written.
		validateMenuPermission(roleMenuDtos.getMenuList());
		
		addMenus = new ArrayList<>();
		deleteMenus = new ArrayList<>();
		
		for(MenuPermissionDto dto : roleMenuDtos.getMenuList()){
			// Entries with no flag, or with a flag other than Add or Delete, are ignored.
			if(dto.getFlag() == null) {
				continue;
			}
			else{
				RoleMenuPermission menu = new RoleMenuPermission();
				menu.setRoleId(roleMenuDtos.getRoleId());
				menu.setMenuId(dto.getMenuId());
				
				if(dto.getFlag().equals(RoleMenuPermissionFlag.Add.getValue())){
					//新增
					menu.setRoleMenuId(IdGenerator.uuid());
					addMenus.add(menu);
				}else if(dto.getFlag().equals(RoleMenuPermissionFlag.Delete.getValue())){
					//删除
					deleteMenus.add(menu);
				}
			}
		}
		
		List<RoleMenuPermission> lastList = new ArrayList<>();
		
		//获取数据库已存在的数据
		MenuPermissionQueryDto queryDto  = new MenuPermissionQueryDto();
		queryDto.setRoleId(roleMenuDtos.getRoleId());
		// Current grants of this role, used to avoid inserting a menu the role already has.
		List<MenuPermission> menuList = menuPermissionDao.getList(queryDto);
		
			if(addMenus !=null && addMenus.size() > 0){
				
				// Example: the role already holds m1, and the request adds m1, m2, m2. m1 is
				// skipped as existing, the first m2 goes into lastList, and the second m2 is
				// dropped as a repeat, so one row is inserted.
				for(RoleMenuPermission add : addMenus){
					Boolean isExist = false;
					for(MenuPermission menuPermission : menuList){
						if(add.getRoleId().equals(menuPermission.getRoleId()) && add.getMenuId().equals(menuPermission.getMenuId())){
							isExist = true;
							break;
						}
					}
					if(!isExist){
						RoleMenuPermission menu = new RoleMenuPermission();
						menu.setRoleMenuId(IdGenerator.uuid());
						menu.setRoleId(add.getRoleId());
						menu.setMenuId(add.getMenuId());
						//去掉重复数据
						Boolean isRepeat = false;
						for(RoleMenuPermission mn : lastList){
							if(mn.getRoleId().equals(menu.getRoleId()) && mn.getMenuId().equals(menu.getMenuId())){
								isRepeat = true;
								break;
							}
						}
						if(!isRepeat){
							lastList.add(menu);
						}
					}
				}
			}
		
		// Inserts run before deletes. A menu sent with both Add and Delete entries is therefore
		// inserted and then removed.
		for(RoleMenuPermission roleMenuPermission : lastList){
			roleMenuDao.add(roleMenuPermission);
		}
		
		//添加删除的菜单数据
		QueryRoleMenuPermissionDto query = new QueryRoleMenuPermissionDto();
		query.setRoleId(roleMenuDtos.getRoleId());
		List<String> menuIds = new ArrayList<>();
		for(RoleMenuPermission pm : deleteMenus){
			menuIds.add(pm.getMenuId());
		}
		// Loads the stored rows matching this role and the removed menu ids, then deletes them in
		// one batch. Menus the role does not hold match no row.
		if(menuIds != null && menuIds.size() > 0){
			query.setMenuIds(menuIds);
			List<RoleMenuPermission> roleMenuList  = roleMenuDao.getListbyParams(query);
			//批量删除
			roleMenuDao.batchDelete(roleMenuList);
		}
		
	}

	@Override
	public List<ZtreeBean> getRoleMenuList(String roleId,List<TreeTableDto> tableBeans) {
		List<RoleMenuPermission> roleMenuPermissions = roleMenuDao.getList(roleId);
		ZtreeBean ztreeBean;
		List<ZtreeBean> ztreeBeans = new ArrayList<ZtreeBean>();
		// One node per tree row, in the order given. Rows with no grant stay unchecked.
		for(TreeTableDto tree : tableBeans) {
			ztreeBean = new ZtreeBean();
			ztreeBean.setId(tree.getId());
			ztreeBean.setpId(tree.getParentId());
			ztreeBean.setName(tree.getName());
			// A node starts expanded when its comma-separated ancestor list has fewer than four
			// parts. Example: "0,a,b" has three parts and opens, while "0,a,b,c" has four and
			// stays collapsed.
			if(tree.getParentIdList().split(",").length < 4){
				ztreeBean.setOpen(true);
			}
			for(RoleMenuPermission menu : roleMenuPermissions) {
				if(menu.getMenuId().equals(tree.getId())) {
					ztreeBean.setChecked(true);
					break;
				}
			}
			ztreeBeans.add(ztreeBean);
		}
		return ztreeBeans;
	}
	

	/**
	 * Wraps each string in single quotes and joins them with commas. For example, ["a","b"] gives
	 * "'a','b'". A null or empty list gives an empty string.
	 */
	public static String getStr(List<String> strList) {
		String resultStr = "";
		if (strList != null && strList.size() > 0) {
			for (int i = 0; i < strList.size(); i++) {
				resultStr += "'" + strList.get(i) + "'" + ',';
			}
			// Drops the trailing comma left by the loop.
			resultStr = resultStr.substring(0, resultStr.length() - 1);
			return resultStr;
		}
		return resultStr;
	}

	@Override
	public RoleDto validationRole(RoleDto roleDto) {
		// Uses the same duplicate rule as validation, but records a warning message and the
		// offending field name instead of throwing. With no clash, the returned DTO carries no
		// warning.
		RoleDto result = new RoleDto();
		List<Role> roleExist = roleDao.getListByParams(roleDto.getRoleName(), null);
		if (roleExist != null && !roleExist.isEmpty()) {
			for (Role role : roleExist) {
				if ((roleDto.getRoleName().equals(role.getRoleName()) && roleDto.getRoleId() == null)
						|| (roleDto.getRoleName().equals(role.getRoleName())
								&& !roleDto.getRoleId().equals(role.getRoleId()))) {
					result.setWarningMessage("角色名称不能重复");
					result.setWarningFlag("roleName");
					break;
				}
			}
		}
		return result;
	}
	
	private void validateMenuPermission(List<MenuPermissionDto> menuPermissionDtos){
		List<MenuPermission> menuList = new ArrayList<>();

		MenuPermissionQueryDto queryDto = new MenuPermissionQueryDto();
		List<Menu> menus = new ArrayList<>();
		UserSession userSession = UserSessionContext.getUserSession();
		// Super admins may grant any menu. Other users may grant only menus held by one of their
		// own roles.
		if (userSession.getUserInfo().getAccountType().equals(AccountType.SuperAdmin.getValue())) {
			menus = menuDao.getAllMenuList();
		}else{
			RoleUser queryRole = new RoleUser();
			queryRole.setUserId(userSession.getUserInfo().getUserId());
			List<RoleUser> roleUsers = roleUserDao.getList(queryRole);
			if(roleUsers != null && roleUsers.size() >0){
				List<String> roleIds = new ArrayList<>();
				for (RoleUser roleUser : roleUsers) {
					// Collects each role id once, even when the user has several links to the same
					// role.
					if (!roleIds.contains(roleUser.getRoleId())) {
						roleIds.add(roleUser.getRoleId());
					}
				}
				if (roleIds == null || roleIds.size() == 0) {
					throw new BusinessException("包含无效菜单，不能授权！");
				}
				queryDto.setRoleIds(roleIds);
				menuList = menuPermissionDao.getList(queryDto);
				for (MenuPermission menuPermission : menuList) {
					Menu menu = new Menu();
					// Permission rows are copied into Menu objects so both branches produce a list
					// of the same type for the check below.
					BeanUtils.copyProperties(menuPermission, menu);
					Boolean isExist = false;
					for (Menu me : menus) {
						// Rows with the same menu id and menu name are merged, so a menu held
						// through several roles appears once.
						if (me.getMenuId().equals(menu.getMenuId()) && me.getMenuName().equals(menu.getMenuName())) {
							isExist = true;
						}
					}
					if (isExist == false) {
						menus.add(menu);
					}
				}
			}
			
		}
		
		// A user whose roles hold no menus may grant none of them.
		if (menus != null) {
			Boolean hasPermission = false;
			// Every requested menu id must be in the grantable set, otherwise BusinessException is
			// thrown.
			for(MenuPermissionDto mp : menuPermissionDtos){
				hasPermission = false;
				for (Menu menu : menus) {
					if (menu.getMenuId().equals(mp.getMenuId())) {
						hasPermission = true;
						break;
					}
				}
				if(!hasPermission){
					throw new BusinessException("包含无效菜单，不能授权！");
				}
			}
		}
		
	}
}
