/*
 * Declares the school-calendar operations offered to callers: reading terms as SchoolCalendarDto
 * by id, by year and semester or by filter, adding, updating and deleting them, and building
 * semester and academic-year pick lists and a desktop summary.
 */
package com.talvirio.udf.schoolCalendar.business;

import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dto.DesktopSchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

public interface ISchoolCalendarBusiness {
    /**
     * 获取数据
     */
    List<SchoolCalendarDto> getAll();

    SchoolCalendarDto getItem(String schoolCalendarId);

    /**
     * 获取数据
     * @param schoolCalendarQueryDto
     * @return
     */
    SchoolCalendarDto getItemBySemester(SchoolCalendarQueryDto schoolCalendarQueryDto);

    /**
     * 获取列表
     * @param schoolCalendarQueryDto
     * @return
     */
    List<SchoolCalendarDto> getList(SchoolCalendarQueryDto schoolCalendarQueryDto);

    /**
     * 新增
     * @param schoolCalendarDto
     */
    void add(SchoolCalendarDto schoolCalendarDto);

    void addList(List<SchoolCalendarDto> list);

    /**
     * 更新
     * @param schoolCalendarDto
     */
    void setIsCurrentSemester(SchoolCalendarDto schoolCalendarDto);

    void updateRemarks(SchoolCalendarDto schoolCalendarDto);

    void updateList(List<SchoolCalendarDto> dtoList);

    void delete(String schoolCalendarId);

    List<SchoolCalendarCommonDto> getSemesterList();

    List<SchoolCalendarCommonDto> getAcademicYearList();

    /**
     * Returns a primitive int, so every outcome, including no matching term, has to be expressed
     * as a number.
     */
    int getTeachWeek(SchoolCalendarQueryDto schoolCalendarQueryDto);

    /**
     * The only read here that returns the persistence entity SchoolCalendar instead of a DTO.
     */
    SchoolCalendar getCurrentItem();

    List<SchoolCalendarCommonDto> getAscSemesterList();

    DesktopSchoolCalendarDto getPersonalDesktop();
}
