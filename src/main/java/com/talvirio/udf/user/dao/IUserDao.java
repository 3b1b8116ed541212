/*
 * Declares the user persistence contract: paged searches that filter on fields of a UserDto, plain
 * create, delete, update and list operations, and lookups by account credentials, account name,
 * account type and user id.
 */
package com.talvirio.udf.user.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.User;
import com.talvirio.udf.user.dto.UserDto;

import java.util.List;

public interface IUserDao {
    /**
     * 根据名称进行分页查询
     * @param userDto
     * @return
     */
    public Page<UserDto> page(UserDto userDto,int pageIndex,int pageSize);

    public void add(User user);

    public void del(String id);

    public void update(User user);

    public List<User> list();

    /**
     * 根据帐号和密码获取对象
     * @param user
     * @return
     */
    public User getByAccount(User user);
    /**
     * 根据帐号名获取对象
     * @param accountName
     * @return
     */
    public List<User> getByAccountName(String accountName);
    /**
     * 根据账号类型获取系统管理员
     * @return
     */
    public List<User> getSysAdmin();
    /**
     * 根据部门ID和部门名字获取用户列表
     * @param userDto
     * @return
     */
    public Page<User> getUserPagedListByParams(UserDto userDto,int pageIndex,int pageSize);

    /**
     * Fetches one user by primary key, while getListByUserId below runs a query and returns a
     * list.
     */
    public User getItem(String userId);

    public List<User> getListByUserId(String userId);
}
