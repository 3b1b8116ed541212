/*
 * Implements the user service: paged user lists with each user's teaching-unit department name,
 * creating and deleting users with their role links, enabling and disabling accounts, password
 * resets and changes, and session login and logout. Login relies on a per-session failure counter
 * under "loginCount". validateLogin reads it and demands the "vCode" captcha once it reaches 3,
 * setLoginErrorCount raises it on each failed attempt, and a successful login removes it. A
 * successful login stores a UserSession holding user info, menus, distinct permission codes,
 * data-authority id lists and an education-administration flag, which getLoginUser later reads
 * back.
 */
package com.talvirio.udf.user.business.impl;

import com.talvirio.component.authority.AuthorityCodeMap;
import com.talvirio.component.authority.AuthorityCore;
import com.talvirio.component.authority.UserDataAuthority;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserMenu;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.exception.LoginException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Md5PasswordEncoder;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.PropertyUtils;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.metadata.enumeration.udf.DepartmentUserRelationType;
import com.talvirio.metadata.enumeration.udf.UserType;
import com.talvirio.po.udf.Department;
import com.talvirio.po.udf.DepartmentUser;
import com.talvirio.po.udf.RoleUser;
import com.talvirio.po.udf.User;
import com.talvirio.udf.department.dao.IDepartmentDao;
import com.talvirio.udf.menu.business.IMenuBusiness;
import com.talvirio.udf.role.dao.IRoleDtoDao;
import com.talvirio.udf.role.dao.IRoleUserDao;
import com.talvirio.udf.role.dto.RoleDto;
import com.talvirio.udf.teacher.dao.IDepartmentUserDao;
import com.talvirio.udf.user.business.IDataAuthorityDetailBusiness;
import com.talvirio.udf.user.business.IUserBusiness;
import com.talvirio.udf.user.dao.IUserDao;
import com.talvirio.udf.user.dto.AccountDto;
import com.talvirio.udf.user.dto.DataAuthoritySearchDto;
import com.talvirio.udf.user.dto.LoginUserDto;
import com.talvirio.udf.user.dto.UserDto;
import com.talvirio.udf.user.dto.UserQueryDto;
import com.talvirio.udf.user.dto.UserUpdateDto;
import com.talvirio.udf.user.dto.UserViewDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class UserBusinessImpl implements IUserBusiness {

	@Resource
	private IUserDao userDao;
	@Resource
	private IMenuBusiness menuBusiness;
	@Resource
	private IRoleDtoDao roleDtoDao;
	@Resource
	private IDepartmentUserDao departmentUserDao;
	@Resource
	private IDataAuthorityDetailBusiness dataAuthorityDetailBusiness;
	@Resource
	private IDepartmentDao departmentDao;
	
	/**
	 * Used by add to create a default role link and by del to remove every role link of the user
	 * before the user row goes.
	 */
	@Resource
	private IRoleUserDao roleUserDao;

	/**
	 * Enriches each row on the returned page with one relation lookup and one department lookup,
	 * so a page of 10 users costs up to 20 extra DAO calls after the page query.
	 */
	@Override
	public Page<UserDto> page(UserDto userDto, int pageIndex, int pageSize) {
		//如果是根据单位查询，先取出该单位下的用户id
		if(StringUtils.isNoneEmpty(userDto.getDeptmentId())){
			List<DepartmentUser> departmentUsers = departmentUserDao.getListByDepartmentId(userDto.getDeptmentId());
			List<String> userIdList = new ArrayList<>();
			for(DepartmentUser relation : departmentUsers) {
				userIdList.add(relation.getUserId());
			}
			// The DAO receives the ids of every user linked to that department, whatever the
			// relation type, so the page is limited to those users.
			userDto.setUserIdList(userIdList);
		}
		Page<UserDto> page = userDao.page(userDto, pageIndex, pageSize);
		List<UserDto> userList =  page.getList();
		for(UserDto item : userList) {
			if(StringUtils.isNotEmpty(item.getUserId())) {
				// Only the TEACHING_UNIT relation supplies the displayed organization name; users
				// without one, or whose department row is missing, keep organizationName
				// unchanged.
				DepartmentUser departmentUser =departmentUserDao.getDepartmentUserItem(item.getUserId(), DepartmentUserRelationType.TEACHING_UNIT.getValue());
		        if(departmentUser!=null){
			        String departmentId=departmentUser.getDepartmentId();
			        Department department=departmentDao.getItem(departmentId);
		        if (department != null) {
			            item.setOrganizationName(department.getDepartmentName());
		          }
		        }
			}
		}
		// The items were edited in place in the page's own list, so this sets back the same list
		// object.
		page.setList(userList);
		return page;
	}

	/**
	 * The user row is inserted first, and the role link then reads user.getUserId() from the same
	 * object.
	 */
	@Override
	public void add(User user) {
		userDao.add(user);
		Integer userType = user.getUserType();
		// Only Student and TeachingStaff users get an automatic role link; any other user type is
		// saved with no role.
		if(userType == UserType.Student.getValue() || userType == UserType.TeachingStaff.getValue() ) {//新增学生或老师
			RoleUser roleUser = new RoleUser();
			// A student gets role id "4" and a teaching-staff user gets "3", the two cases the
			// condition above admits.
			String roleId = userType == UserType.Student.getValue() ? "4" : "3";
			roleUser.setRoleUserId(IdGenerator.uuid());
			roleUser.setRoleId(roleId);
			roleUser.setUserId(user.getUserId());
			roleUser.setOrderNo(0);
			roleUserDao.add(roleUser);
		}
	}

	/**
	 * Role links are found by user id and deleted one by one by their own ids before the user row,
	 * so no link is left pointing at a removed user; a null list is skipped.
	 */
	@Override
	public void del(String id) {
		RoleUser roleUser = new RoleUser();
		roleUser.setUserId(id);
		List<RoleUser> roleUsers = roleUserDao.getList(roleUser);
		if(roleUsers != null) {
			for(RoleUser ru : roleUsers) {
				roleUserDao.delete(ru.getRoleUserId());
			}
		}
		userDao.del(id);
	}

	@Override
	public void update(User user) {
		userDao.update(user);
	}

	@Override
	public List<User> list() {
		return userDao.list();
	}

	/**
	 * The steps run in a set order: captcha and blank checks, then a lookup by account name and
	 * hashed password, then the enabled check. Only after these pass is the failure counter
	 * cleared and the session built.
	 */
	@Override
	@Transactional
	public boolean login(AccountDto account) throws BusinessException {
		validateLogin(account);
		
		User user = new User();
		user.setAccountName(account.getName());
		// Stored passwords are compared in hashed form, so the plain password is encoded before
		// the lookup.
		user.setAccountPassword(new Md5PasswordEncoder().encodePassword(account.getPwd()));
		User loginUser = userDao.getByAccount(user);
		if (loginUser == null) {
			setLoginErrorCount();
			throw new LoginException("用户名与密码不匹配");
		}
        // A disabled account is rejected without raising the failure counter and without clearing
        // it, so earlier failures still count toward the captcha threshold.
        if(loginUser.getIsEnabled() == IsEnabled.Disable.getValue()) {
            throw new LoginException("该账号已禁用");
        }
		// 清除登录错误次数
		UserSessionContext.removeAttribute("loginCount");
		//设置包含的数据信息
		UserInfo userInfo = new UserInfo();
		userInfo.setAccountName(loginUser.getAccountName());
		userInfo.setAccountType(loginUser.getAccountType());
		userInfo.setUserId(loginUser.getUserId());
		userInfo.setUserName(loginUser.getUserName());
		userInfo.setUserType(loginUser.getUserType());
		// 获取当前用户的所有菜单结构以及权限集合
		//设置权限信息
		List<UserMenu> userMenuList = null;
		// A super-admin account gets the full menu list; any other account gets only the menus
		// tied to its account name.
		if (AccountType.SuperAdmin.getValue().equals(loginUser.getAccountType())) {
			userMenuList = this.menuBusiness.getAllMenuList();
		} else {
			userMenuList = this.menuBusiness.getMenuListByUserAccountName(loginUser.getAccountName());
		}
		List<String> authList = new ArrayList<>();
		if (userMenuList != null && userMenuList.size() > 0) {
			for (UserMenu userMenu : userMenuList) {
				// Blank codes are skipped and repeats are dropped, keeping the order of first
				// appearance; menus with codes A, A, blank, B give [A, B].
				if (StringUtils.isNotBlank(userMenu.getPermissionCode()) && !authList.contains(userMenu.getPermissionCode())) {
					authList.add(userMenu.getPermissionCode());
				}
			}
		}
		
		// Any count above zero marks the user as belonging to an education department; 0 gives
		// false.
		int educationDepartmentCount = departmentUserDao.countEducationDepartment(userInfo.getUserId());
		Boolean isEducation;
		if(educationDepartmentCount > 0){
			isEducation = true;
		}
		else{
			isEducation = false;
		}

		UserSession userSession = new UserSession();
		userSession.setUserInfo(userInfo);
		userSession.setUserMenuList(userMenuList);
		userSession.setUserAuths(authList);
		userSession.setDataAuthority(this.getUserDataAuthority(userInfo.getUserId()));
		userSession.setIsEducationAdministration(isEducation);
		
		// The session is stored only as the last step, so an exception earlier in login leaves no
		// session set.
		UserSessionContext.setUserSession(userSession);

		return true;
	}

	/**
	 * Turns the comma-separated id strings of the user's data-authority record into lists; a blank
	 * string gives an empty list. If no record exists, the returned bean keeps whatever lists it
	 * starts with.
	 */
	private UserDataAuthority getUserDataAuthority(String userId) {
		UserDataAuthority bean = new UserDataAuthority();
		DataAuthoritySearchDto userDataAuthority = dataAuthorityDetailBusiness.getDataAuthority(userId);
		if (userDataAuthority != null) {
			// 设置校区
			if (StringUtils.isNotBlank(userDataAuthority.getCampusIds())) {
				// Split does not trim, so "c1,c2" gives [c1, c2] but "c1, c2" gives [c1, " c2"].
				// Arrays.asList returns a fixed-size list that cannot be added to.
				bean.setCampus(Arrays.asList(userDataAuthority.getCampusIds().split(",")));
			} else {
				bean.setCampus(new ArrayList<>());
			}
			// 设置系部
			if (StringUtils.isNotBlank(userDataAuthority.getDepartmentIds())) {
				bean.setDepartment(Arrays.asList(userDataAuthority.getDepartmentIds().split(",")));
			} else {
				bean.setDepartment(new ArrayList<>());
			}
			// 设置年级
			if (StringUtils.isNotBlank(userDataAuthority.getCommencementUnitIds())) {
				bean.setCommencemmentUnit(Arrays.asList(userDataAuthority.getCommencementUnitIds().split(",")));
			} else {
				bean.setCommencemmentUnit(new ArrayList<>());
			}
		}
		return bean;
	}

	/**
	 * With no counter in the session, no captcha is needed. Once three failures have been recorded
	 * the stored count is 3, so the fourth attempt must carry a code matching "vCode", case
	 * ignored. A wrong code throws without raising the counter.
	 */
	private void validateLogin(AccountDto account) throws BusinessException {
		Integer count = (Integer) UserSessionContext.getAttribute("loginCount");

		if (count == null) {
			count = 0;
		}
		else {
			if (count >= 3) {
				if (StringUtils.isBlank(account.getCode()) || !account.getCode().equalsIgnoreCase((String) UserSessionContext.getAttribute("vCode"))) {
					throw new LoginException("验证码不匹配！");
				}
			}
		}
		// A blank name or password counts as a failure and raises the counter, like a wrong
		// password does.
		if (account == null || StringUtils.isBlank(account.getName()) || StringUtils.isBlank(account.getPwd())) {
			setLoginErrorCount();
			throw new LoginException("用户名与密码不匹配");
		}
	}

	/**
	 * A missing counter is treated as 0, so the first failure stores 1 and the third stores 3, the
	 * value at which validateLogin starts asking for the captcha.
	 */
	private void setLoginErrorCount() {
		Integer count = (Integer) UserSessionContext.getAttribute("loginCount");

		if (count == null) {
			count = 0;
		}
		count++;
		// 更新登录错误次数
		UserSessionContext.setAttribute("loginCount", count);
	}

	@Override
	public boolean loginOut() throws BusinessException {
		// Only the session's user data is removed here; the failure counter is handled elsewhere.
		UserSessionContext.removeUserSession();
		return true;
	}

	@Override
	public LoginUserDto getLoginUser() throws BusinessException {
		// Reads the UserSession that login stored and copies its user info and education flag into
		// a DTO.
		UserSession sessionUser = UserSessionContext.getUserSession();
		LoginUserDto loginUser=new LoginUserDto();
		loginUser.setUserId(sessionUser.getUserInfo().getUserId());
		loginUser.setUserName(sessionUser.getUserInfo().getUserName());
		loginUser.setAccountName(sessionUser.getUserInfo().getAccountName());
		loginUser.setAccountType(sessionUser.getUserInfo().getAccountType());
		loginUser.setIsEducationAdministration(sessionUser.getIsEducationAdministration());
		loginUser.setOrganizationId(sessionUser.getUserInfo().getOrganizationId());
		loginUser.setUserType(sessionUser.getUserInfo().getUserType());
		return loginUser;
	}

	/**
	 * Returns one entry per code, in input order and with duplicates kept, each paired with
	 * AuthorityCore's answer for the current user; a null or empty array gives an empty list.
	 */
	@Override
	public List<AuthorityCodeMap> judgeAuthority(String[] authCodeArr) {
		List<AuthorityCodeMap> resultList = new ArrayList<>();
		if(authCodeArr != null && authCodeArr.length > 0) {
			for (String authCode : authCodeArr) {
				resultList.add(new AuthorityCodeMap(authCode,AuthorityCore.hasAuthorization(authCode)));
			}
		}
		return resultList;
	}

	@Override
	@Transactional
	public void bachUpdate(String[] userIds, int flag) {
		if(userIds != null && userIds.length > 0) {
			for(String id : userIds) {
				User user = userDao.getItem(id);
				if(user != null) {
					if (flag == 1) {
						user.setIsEnabled(IsEnabled.Enable.getValue());
						userDao.update(user);
					} else {
						user.setIsEnabled(IsEnabled.Disable.getValue());
						userDao.update(user);
					}
				}
			}
		}
	}

	/**
	 * Validation runs first and throws on an empty id array or an invalid custom password. With
	 * defaultPassword set, the password comes from the "defaultPassword" property instead, and a
	 * blank property value throws.
	 */
	@Override
	public void resetPwd(String[] userIdArr, boolean defaultPassword, String customPassword) {
		//验证
		validation(userIdArr, defaultPassword, customPassword);
		if(userIdArr != null && userIdArr.length > 0) {
			String newPwd = "";
			if (defaultPassword) {
				//默认密码
				newPwd =PropertyUtils.getProperty("defaultPassword");
				if(StringUtils.isBlank(newPwd)) {
					throw new BusinessException("默认密码不能为空");
				}
			} else {
				//指定密码
				newPwd = customPassword;
			}
			
			if(StringUtils.isNotBlank(newPwd)) {
				// The password is hashed once and the same hash is written to every listed user
				// that exists; ids with no user row are skipped.
				newPwd = new Md5PasswordEncoder().encodePassword(newPwd);
				for(String userId : userIdArr) {
					User dbUser = userDao.getItem(userId);
					if(dbUser != null) {
						dbUser.setAccountPassword(newPwd);
						//更新数据库
						userDao.update(dbUser);
					}
				}
			}
		}
	}

	/**
	 * The 6 to 30 character limit, both ends inclusive, applies only to a custom password; the
	 * configured default password has no length check. For example, a 5-character custom password
	 * is rejected.
	 */
	private void validation(String[] userIdArr, boolean defaultPassword, String customPassword) {
		if(userIdArr == null || userIdArr.length < 1) {
			throw new BusinessException("请勾选需要重置密码的用户");
		}
		//自定义密码
		if(!defaultPassword && StringUtils.isBlank(customPassword)) {
			throw new BusinessException("指定密码不能为空");
		}
		//6<=x<=30
		if(!defaultPassword && (customPassword.length() < 6 || customPassword.length() > 30)) {
			throw new BusinessException("请输入长度在6 到30 之间的字符串");
		}
	}

	/**
	 * Throws if the user does not exist. The department name comes from the TEACHING_UNIT relation
	 * only, and the department DTO list is always left null.
	 */
	@Override
	public UserViewDto getDetailByUserId(String userId) {
		UserViewDto userViewDto = new UserViewDto();
		User dbUser = userDao.getItem(userId);
		if (dbUser == null) {
			throw new BusinessException("用户不存在");
		}
		//角色
		List<RoleDto> dbRoleList = roleDtoDao.getRoleListByUserId(userId);
		
		//部门信息
		DepartmentUser departmentUser=departmentUserDao.getDepartmentUserItem(userId,DepartmentUserRelationType.TEACHING_UNIT.getValue());
		if(departmentUser!=null) {
		String departmentId=departmentUser.getDepartmentId();
		Department department=departmentDao.getItem(departmentId);
			if(department!=null) {
			  userViewDto.setDepartmentName(department.getDepartmentName());
			}
		}

		
		UserDto user = new UserDto();
		// BeanUtils copies each property whose name and type match between User and UserDto; other
		// UserDto fields stay at their defaults.
		BeanUtils.copyProperties(dbUser, user);
		
		userViewDto.setDepartmentDtoList(null);
		userViewDto.setRoleDtoList(dbRoleList);
		userViewDto.setUserDto(user);
		return userViewDto;
	}

	@Override
	public List<LoginUserDto> getSysAdmin() {
		// Each admin is reduced to id and name; no other LoginUserDto field is filled.
		List<User> userList = userDao.getSysAdmin();
		List<LoginUserDto> accountList = new ArrayList<>();
		for(User user : userList) {
			LoginUserDto item = new LoginUserDto();
			item.setUserId(user.getUserId());
			item.setUserName(user.getUserName());
			accountList.add(item);
		}
		return accountList;
	}

	@Override
	public Page<UserDto> getUserPagedListByParams(UserQueryDto queryUserDto, int pageIndex, int pageSize) {
		UserDto userDto = new UserDto();
		BeanUtils.copyProperties(queryUserDto, userDto);
		//如果是根据单位查询，先取出该单位下的用户id
		if(StringUtils.isNoneEmpty(userDto.getDeptmentId()) && StringUtils.isNoneEmpty(userDto.getDeptmentName())){
			List<DepartmentUser> departmentUsers = departmentUserDao.getListByDepartmentId(userDto.getDeptmentId());
			List<String> userIdList = new ArrayList<>();
			for(DepartmentUser relation : departmentUsers) {
				userIdList.add(relation.getUserId());
			}
			userDto.setUserIdList(userIdList);
		}
		Page<User> page = userDao.getUserPagedListByParams(userDto, pageIndex, pageSize);
		List<UserDto> dtoList = new ArrayList<>();
		for(User user : page.getList()) {
			UserDto dto = new UserDto();
			BeanUtils.copyProperties(user, dto);
			dtoList.add(dto);
		}
		for(UserDto item : dtoList) {
			if(StringUtils.isNotEmpty(item.getUserId())) {
				DepartmentUser departmentUser =departmentUserDao.getDepartmentUserItem(item.getUserId(), DepartmentUserRelationType.TEACHING_UNIT.getValue());
		        if(departmentUser!=null){
			        String departmentId=departmentUser.getDepartmentId();
			        Department department=departmentDao.getItem(departmentId);
			        if (department != null) {
			            // Here the department name goes into deptmentName, whereas page writes it
			            // to organizationName.
			            item.setDeptmentName(department.getDepartmentName());
		          }
		        }
			}
		}
		// A new page object is built to carry the converted rows, reusing the DAO page's total row
		// count.
		Page<UserDto> pageModel = new Page<>(pageSize, pageIndex, page.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
	}

	@Override
	public User getItem(String userId) {
		return userDao.getItem(userId);
	}
	
	@Override
	public void updatePassword(UserUpdateDto userUpdateDto) {
		// Validation fails unless the old password, hashed, equals the stored one, so the user row
		// is known to exist when it is fetched again here.
		validationUserUpdate(userUpdateDto);
		String userId = userUpdateDto.getUserId();
		User user = userDao.getItem(userId);
		String newPassword = userUpdateDto.getNewPassword();
		if(StringUtils.isNotBlank(newPassword)) {
			newPassword = new Md5PasswordEncoder().encodePassword(newPassword);
			user.setAccountPassword(newPassword);
			userDao.update(user);
		}
		
	}

	/**
	 * The checks run in order: request, user id, then old, new and confirm passwords (each
	 * non-blank and 6 to 30 characters), confirm equal to new, the user exists, and the hashed old
	 * password matches the stored hash. The first failure throws.
	 */
	private void validationUserUpdate(UserUpdateDto userUpdateDto) {
		if(userUpdateDto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if(StringUtils.isBlank(userUpdateDto.getUserId())) {
			throw new BusinessException("人员编号不能为空");
		}
		//原密码
		if(StringUtils.isBlank(userUpdateDto.getOldPassword())) {
			throw new BusinessException("原密码不能为空");
		}
		if(userUpdateDto.getOldPassword().length() < 6 || userUpdateDto.getOldPassword().length() > 30) {
			throw new BusinessException("原密码为6 到30 之间的字符串");
		}
		//新密码
		if(StringUtils.isBlank(userUpdateDto.getNewPassword())) {
			throw new BusinessException("新密码不能为空");
		}
		if(userUpdateDto.getNewPassword().length() < 6 || userUpdateDto.getNewPassword().length() > 30) {
			throw new BusinessException("新密码为6 到30 之间的字符串");
		}
		//确认密码
		if(StringUtils.isBlank(userUpdateDto.getConfirmPassword())) {
			throw new BusinessException("确认密码不能为空");
		}
		
		if(userUpdateDto.getConfirmPassword().length() < 6 || userUpdateDto.getConfirmPassword().length() > 30) {
			throw new BusinessException("确认密码为6 到30 之间的字符串");
		}
		
		//新密码与确认密码是否一致
		if(!userUpdateDto.getNewPassword().equals(userUpdateDto.getConfirmPassword())) {
			throw new BusinessException("新密码与确认密码不一致");
		}
		//原密码是否正确
		User user = userDao.getItem(userUpdateDto.getUserId());
		if (user == null) {
			throw new BusinessException("用户不存在");
		}
		String oldPassword = userUpdateDto.getOldPassword();
		oldPassword = new Md5PasswordEncoder().encodePassword(oldPassword);
		if(!oldPassword.equals(user.getAccountPassword())) {
			throw new BusinessException("输入的原密码不正确");
		}
	}

	/**
	 * Only the first user with a matching account name decides the result. If that user has the
	 * given userId the name counts as free, as when a user is edited; otherwise it is taken. With
	 * users [{u1, "amy"}], ("u1", "amy") gives false and (null, "amy") gives true.
	 */
	@Override
	public boolean IsAccountNameExist(String userId, String accountName,List<User> users) {
		for(User user : users) {
			if(user.getAccountName().equals(accountName)) {
				if(userId != null && userId.equals(user.getUserId())) {
					return false;
				}else {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public List<User> getByAccountName(String accountName) {
		// Returns the DAO's result unchanged; callers can pass it to IsAccountNameExist as its
		// users list.
		return userDao.getByAccountName(accountName);
	}
	
}
