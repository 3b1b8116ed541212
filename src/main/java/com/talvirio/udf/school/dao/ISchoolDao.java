package com.talvirio.udf.school.dao;

import com.talvirio.po.udf.School;

/**
 * School persistence. getItem() with no id reads the newest row by createTime.
 */
public interface ISchoolDao {

    /**
     * 获取数据
     * @return
     */
    School getItem();

    /**
     * 获取数据
     * @return
     */
    School getItem(String schoolId);


    /**
     * 更新数据
     * @param school
     */
    void update(School school);

    /**
     * 添加
     * @param school
     */
    void add(School school);
}
