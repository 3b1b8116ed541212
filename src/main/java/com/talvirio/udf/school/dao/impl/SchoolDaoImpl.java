/*
 * Stores and reads School rows through BaseDao: a lookup by id, insert and update, plus a
 * parameterless read that picks the most recently created school.
 */
package com.talvirio.udf.school.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.School;
import com.talvirio.udf.school.dao.ISchoolDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SchoolDaoImpl extends BaseDao<School> implements ISchoolDao {
    /**
     * 获取数据
     *
     * @return
     */
    @Override
    public School getItem() {
        // Newest first by createTime, so index 0 is the latest school; no parameters are bound,
        // hence null as the parameter object.
        List<School> list = super.getObjectListByHql(
                "from com.talvirio.po.udf.School order by createTime desc "
        ,null);
        // An empty or null result yields a fresh School instead of null, so callers can read its
        // getters without a null check.
        if(list == null || list.size() == 0) {
            return new School();
        }
        return list.get(0);
    }


    /**
     * 获取数据
     *
     * @return
     */
    @Override
    public School getItem(String schoolId) {
        return super.getObjectById(School.class, schoolId);
    }

    /**
     * 更新数据
     *
     * @param school
     */
    @Override
    public void update(School school) {
        super.updateObject(school);
    }

    @Override
    public void add(School school) {
        super.saveObject(school);
    }

}
