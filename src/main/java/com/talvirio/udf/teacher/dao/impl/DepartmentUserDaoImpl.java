/*
 * Stores and queries DepartmentUser link rows through the BaseDao HQL helpers. Some queries bind a
 * positional parameter from a plain value. Others build a throwaway entity whose properties supply
 * the named parameters.
 */
package com.talvirio.udf.teacher.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.po.udf.DepartmentUser;
import com.talvirio.po.udf.User;
import com.talvirio.udf.teacher.dao.IDepartmentUserDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DepartmentUserDaoImpl extends BaseDao<DepartmentUser> implements IDepartmentUserDao {

    @Override
    public void add(DepartmentUser departmentUser) {
        // Always assigns a fresh UUID, replacing any id the caller set.
        departmentUser.setDepartmentUserId(IdGenerator.uuid());
        super.saveObject(departmentUser);
    }

    @Override
    public void delete(List<DepartmentUser> list) {
        super.deleteObjectAll(list);
    }

    @Override
    public List<DepartmentUser> getListByUserId(String userId) {
        // Uses a positional ? bound to the userId value, unlike the named-parameter queries below.
        return super.getObjectListByHql("from DepartmentUser where userId=?", userId);
    }

    @Override
    public DepartmentUser getDepartmentUserItem(String userId, Integer relationType) {
        // The example object exists only to supply :userId and :relationType, whose names must
        // match its property names.
        DepartmentUser departmentUser = new DepartmentUser();
        departmentUser.setUserId(userId);
        departmentUser.setRelationType(relationType);
        StringBuffer hql = new StringBuffer("from DepartmentUser where 1=1");
        hql.append(" and userId=:userId and relationType=:relationType");
        return super.getSingeObjectByHql(hql.toString(), departmentUser, false);
    }

    @Override
    public List<DepartmentUser> getListByDepartmentId(String departmentId) {
        return super.getObjectListByHql("from DepartmentUser where departmentId=?", departmentId);
    }

    @Override
    public int countEducationDepartment(String userId) {
        // The User object only carries userId to bind :userId.
        User user = new User();
        user.setUserId(userId);
        // The inner join drops links whose department row is absent, so only links to departments
        // flagged isEducationAdministration = 1 are counted.
        return super.getCountByHql("select count(1) from DepartmentUser du inner join du.department where du.userId = :userId and  du.department.isEducationAdministration = 1 ", user);
    }
}
