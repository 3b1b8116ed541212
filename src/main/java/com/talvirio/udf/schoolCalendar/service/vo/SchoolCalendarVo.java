/*
 * Carries the calendar list that addList and updateList parse from JSON; the field name must equal
 * the wrapper key "schoolCalendarList".
 */
package com.talvirio.udf.schoolCalendar.service.vo;

import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;

import java.util.List;

public class SchoolCalendarVo {
    
    private List<SchoolCalendarDto> schoolCalendarList;

    public List<SchoolCalendarDto> getSchoolCalendarList() {
        return schoolCalendarList;
    }

    public void setSchoolCalendarList(List<SchoolCalendarDto> schoolCalendarList) {
        this.schoolCalendarList = schoolCalendarList;
    }
    
}
