/*
 * Implements the user DAO on BaseDao with HQL. The two paged searches build their query text from
 * whichever UserDto fields are filled. They pass the dto itself as the source of the named
 * parameters, and they rewrite some dto fields first, so callers get their dto back changed.
 * Department filtering never binds the department itself; it expects userIdList to hold ids
 * already resolved from it. The other methods are single saves, deletes and updates, or fixed
 * queries.
 */
package com.talvirio.udf.user.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.po.udf.User;
import com.talvirio.udf.user.dao.IUserDao;
import com.talvirio.udf.user.dto.UserDto;
import com.talvirio.udf.user.dto.UserQueryDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;

@Repository
public class UserDaoImpl extends BaseDao<User> implements IUserDao {

    @Override
    public Page<UserDto> page(UserDto userDto, int pageIndex, int pageSize) {
    	Integer isEnabled = userDto.getIsEnabled();
    	Integer userType = userDto.getUserType();
    	String departmentId = userDto.getDeptmentId();
		StringBuilder strBuilder = new StringBuilder();
		// The 1=1 lets every optional filter below start with and, whether or not an earlier
		// filter was added.
		strBuilder.append("from User Where 1=1 ");
		if (StringUtils.isNoneEmpty(userDto.getAccountName())) {
            // Replaces the caller's accountName with the LIKE pattern from SqlBuilder, and that
            // one bound value is matched against both userName and accountName.
            userDto.setAccountName(SqlBuilder.LikeAllAndReplace(userDto.getAccountName()));
			strBuilder.append(" and (userName LIKE :accountName or accountName LIKE :accountName)");
		}
		if(isEnabled != null){
			strBuilder.append(" and isEnabled =:isEnabled");
		}
		if(userType != null){
			strBuilder.append(" and userType =:userType");
		}
		if(departmentId != null && ! departmentId.equals("")){
			if(userDto.getUserIdList().size() == 0){ //如果用户列表为空，则设置为nouser，避免查询出所有用户
				List<String> userIdList  = new ArrayList<String>();
                userIdList.add("nouser");
				userDto.setUserIdList(userIdList);
			}
			// The department id only switches this filter on; the query matches the ids in
			// userIdList, which must be non-null because size() is called on it.
			strBuilder.append(" and userId in:userIdList");
		}
		strBuilder.append(" order by createTime desc");
		// BaseDao takes pageSize before pageIndex, the reverse of this method's own parameter
		// order.
		Page<User> page = super.getObjectListByHql(strBuilder.toString(),userDto,
				pageSize,
				pageIndex,false);
		List<UserDto> dtoList = new ArrayList<UserDto>();
		// Copies each User into a new UserDto with BeanUtils, which matches properties by name, so
		// User fields with no same-named dto property are dropped.
		for(User user : page.getList()){
			UserDto dto = new UserDto();
			BeanUtils.copyProperties(user, dto);
			dtoList.add(dto);
		}
		Page<UserDto> pageModel = new Page<UserDto>(pageSize,pageIndex,page.getTotalRows());
		pageModel.setList(dtoList);
        pageModel.setPageIndex(pageIndex);
        pageModel.setTotalRows(page.getTotalRows());
		return pageModel;
    }

    @Override
    public void add(User user) {
    	// Always assigns a new UUID, overwriting any id already set on the user.
    	user.setUserId(IdGenerator.uuid());
    	super.saveObject(user);
    }

    @Override
    public void del(String id) {
    	super.deleteObjectById(User.class, id);
    }

    @Override
    public void update(User user) {
    	super.updateObject(user);
    }


    @Override
    public List<User> list() {
        return super.getAllObject(User.class);
    }

    @Override
    public User getByAccount(User user) {
		StringBuffer hql = new StringBuffer("from User where 1=1");
		// The account name matches without regard to case, while the password must equal the
		// stored value exactly; both values come from the passed User.
		hql.append(" and upper(accountName)=upper(:accountName) and " + "accountPassword=:accountPassword");
       return super.getSingeObjectByHql(hql.toString(), user,false);
    }

    @Override
    public List<User> getByAccountName(String accountName) {
		StringBuffer hql = new StringBuffer("from User where 1=1");
        // With a null or empty name the filter is skipped and every user is returned.
        if(!StringUtils.isEmpty(accountName)){
        	hql.append(" and upper(accountName)=upper(:accountName)");
		}
		Map<String,Object> params = new HashMap<>();
		params.put("accountName",accountName);
		return super.getObjectListByHql(hql.toString(),params);
    }

    @Override
	public List<User> getSysAdmin() {
		return super.getObjectListByHql("from User where accountType=?",AccountType.SystemAdmin.getValue());
	}

    @Override
    public Page<User> getUserPagedListByParams(UserDto userDto, int pageIndex, int pageSize) {
    	String departmentId = userDto.getDeptmentId();
    	String departmentName = userDto.getDeptmentName();
    	String userName = userDto.getUserName();
    	// Forces the enabled filter onto the caller's dto, so disabled users are never listed
    	// whatever isEnabled held before.
    	userDto.setIsEnabled(IsEnabled.Enable.getValue());

		StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("from User Where isEnabled =:isEnabled ");
        if(userName!=null && !userName.equals("")){
            userDto.setUserName(SqlBuilder.LikeAllAndReplace(userDto.getUserName()));
            sBuilder.append(" and (userName LIKE :userName or accountName LIKE :userName)");
        }
        // Unlike page, department filtering here needs both the department id and the department
        // name to be non-empty.
        if(departmentId != null && ! departmentId.equals("") && departmentName != null && ! departmentName.equals("")){
            if(userDto.getUserIdList().size() == 0){ //如果用户列表为空，则设置为nouser，避免查询出所有用户
                List<String> userIdList  = new ArrayList<String>();
                userIdList.add("nouser");
                userDto.setUserIdList(userIdList);
            }
            sBuilder.append(" and userId in:userIdList");
        }
        sBuilder.append(" order by SORT_SIMPLIFIED_CHINESE(accountName) asc");
        return super.getObjectListByHql(sBuilder.toString(),
                userDto,
                pageSize,
                pageIndex,false);
    }

    @Override
    public User getItem(String userId) {
        return super.getObjectById(User.class, userId);
    }

    @Override
    public List<User> getListByUserId(String userId) {
        // The left join keeps users who have no departments, and distinct collapses the
        // one-row-per-department result back to a single user.
        StringBuffer hql = new StringBuffer("select distinct user from User user ");
        hql.append(" left join user.deptments dp");
        hql.append(" where user.userId =:userId");
        UserQueryDto queryDto = new UserQueryDto();
        queryDto.setUserId(userId);
        return super.getObjectListByHql(hql.toString(),queryDto);
    }

}
