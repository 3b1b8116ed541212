package com.talvirio.udf.school.business;

import com.talvirio.udf.school.dto.CantonDto;

import java.util.List;

/**
 * 区域信息操作接口Service接口
 * 
 */
public interface ICantonBusiness {

    /**
     * Returns the cantons whose parent code equals parentCode.
     */
    List<CantonDto> getListByParentCode(String parentCode);

    /**
     * Returns all cantons, unfiltered.
     */
    List<CantonDto> getList();
}
