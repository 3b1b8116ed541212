/*
 * Declares storage access for user-to-department links: add, batch delete, lookups by user, by
 * department or by user plus relation type, and a count of linked education-administration
 * departments.
 */
package com.talvirio.udf.teacher.dao;

import com.talvirio.po.udf.DepartmentUser;

import java.util.List;

public interface IDepartmentUserDao {

    public void add(DepartmentUser departmentUser);

    public void delete(List<DepartmentUser> departmentUserList);

    public List<DepartmentUser> getListByUserId(String userId);

    public DepartmentUser getDepartmentUserItem(String userId, Integer relationType);

    public List<DepartmentUser> getListByDepartmentId(String departmentId);

    public int countEducationDepartment(String userId);

}
