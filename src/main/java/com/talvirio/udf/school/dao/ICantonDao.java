package com.talvirio.udf.school.dao;

import com.talvirio.po.udf.Canton;

import java.util.List;

/**
 * Read-only access to Canton rows. Both lists come back ordered by cantonCode ascending.
 */
public interface ICantonDao {

    /**
     * 获取列表 根据上级code
     * @param parentCode
     * @return
     */
    List<Canton> getListByParentCode(String parentCode);

    /**
     * 获取列表
     * @return
     */
    List<Canton> getList();

}
