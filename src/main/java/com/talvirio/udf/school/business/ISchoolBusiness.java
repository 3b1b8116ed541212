/*
 * Declares school record operations: fetch one school with or without an id, update, and add.
 */
package com.talvirio.udf.school.business;

import com.talvirio.udf.school.dto.SchoolDto;

/**
 * 学校信息操作接口Service接口
 * 
 */
public interface ISchoolBusiness {

    SchoolDto getItem();

    SchoolDto getItem(String schoolId);

    void update(SchoolDto schoolDto);

    void add(SchoolDto schoolDto);

}
