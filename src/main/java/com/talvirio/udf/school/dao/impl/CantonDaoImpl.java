/*
 * Reads administrative-division rows (Canton) through the BaseDao HQL helper, either the children
 * of one parent code or the whole table, each list sorted by cantonCode ascending.
 */
package com.talvirio.udf.school.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.Canton;
import com.talvirio.udf.school.dao.ICantonDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CantonDaoImpl extends BaseDao<Canton> implements ICantonDao {

    @Override
    public List<Canton> getListByParentCode(String parentCode) {
        // The probe object carries parentCode for the :parentCode parameter in the query.
        Canton canton = new Canton();
        canton.setParentCode(parentCode);
        return super.getObjectListByHql(
               "from com.talvirio.po.udf.Canton where parentCode = :parentCode order by cantonCode asc ",canton
        );
    }

    /**
     * 获取列表
     *
     * @return
     */
    @Override
    public List<Canton> getList() {
        // This query has no named parameters; an empty Canton is passed as the parameter object.
        Canton canton = new Canton();
        return super.getObjectListByHql(
                "from com.talvirio.po.udf.Canton order by cantonCode asc ",canton
        );
    }


}
