package com.talvirio.udf.schoolCalendar.dao;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

/**
 * Persistence for SchoolCalendar rows. The list queries order by academic_year first, then
 * semester_code.
 */
public interface ISchoolCalendarDao {
    /**
     * 获取所有
     * @return
     */
    List<SchoolCalendar>  getAll();

    /**
     * 获取数据
     * @return
     */
    SchoolCalendar getItem(String schoolCalendarId);


    /**
     * 获取数据
     * @param schoolCalendarQueryDto
     * @return
     */
    public SchoolCalendar getItemByYear(SchoolCalendarQueryDto schoolCalendarQueryDto);

    /**
     * 获取列表
     * @param schoolCalendarQueryDto
     * @return
     */
    List<SchoolCalendar> getList(SchoolCalendarQueryDto schoolCalendarQueryDto);

    /**
     * 新增
     * @param schoolCalendar
     */
    void add(SchoolCalendar schoolCalendar);

    /**
     * 更新
     * @param schoolCalendar
     */
    void update(SchoolCalendar schoolCalendar);


    /**
     * 删除
     * @param schoolCalendarId
     */
    void delete(String schoolCalendarId);



    /**
     * 系统设置 获取当前学期对象
     * @return
     */
    SchoolCalendar getCurrentItem();



    /**
     * 获取学期列表
     * @return
     */
    List<SchoolCalendar> getSemesterList();

    /**
     * Same rows as getSemesterList, but the oldest year and semester come first.
     */
    List<SchoolCalendar> getAscSemesterList();
}
