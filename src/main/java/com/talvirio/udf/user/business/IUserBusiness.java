/*
 * Declares user-account operations: creating, changing and paging users, login and logout, looking
 * up the signed-in user, authority checks, bulk updates, password reset and change, and
 * account-name existence checks.
 */
package com.talvirio.udf.user.business;

import com.talvirio.component.authority.AuthorityCodeMap;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.User;
import com.talvirio.udf.user.dto.AccountDto;
import com.talvirio.udf.user.dto.LoginUserDto;
import com.talvirio.udf.user.dto.UserDto;
import com.talvirio.udf.user.dto.UserQueryDto;
import com.talvirio.udf.user.dto.UserUpdateDto;
import com.talvirio.udf.user.dto.UserViewDto;

import java.util.List;

public interface IUserBusiness {

	void add(User user);

	void del(String userId);

	void update(User user);

	List<User> list();

	Page<UserDto> page(UserDto user, int pageIndex, int pageSize);

	/**
	 * login and loginOut report their outcome as a boolean and may also throw BusinessException,
	 * so callers must handle both paths.
	 */
	boolean login(AccountDto dto) throws BusinessException;

	boolean loginOut() throws BusinessException;

	LoginUserDto getLoginUser() throws BusinessException;

	List<AuthorityCodeMap> judgeAuthority(String[] authCode);

	void bachUpdate(String[] userIds, int flag);

	List<User> getByAccountName(String accountName);

	/**
	 * defaultPassword and customPassword arrive together; how they interact is decided by the
	 * implementation.
	 */
	void resetPwd(String[] userIds, boolean defaultPassword, String customPassword);

	UserViewDto getDetailByUserId(String userId);

	List<LoginUserDto> getSysAdmin();

	Page<UserDto> getUserPagedListByParams(UserQueryDto userQueryDto, int pageIndex, int pageSize);

	User getItem(String userId);

	void updatePassword(UserUpdateDto userUpdateDto);

	boolean IsAccountNameExist(String userId,String accountName,List<User> users);
}
