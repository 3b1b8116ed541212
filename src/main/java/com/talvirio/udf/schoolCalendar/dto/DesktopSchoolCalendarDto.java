/*
 * Carries the strings a desktop view shows for the current term: the term label, its semester code
 * and name, the current date, a week name and the day of week; every field is a plain String with
 * no formatting or parsing here.
 */
package com.talvirio.udf.schoolCalendar.dto;

import com.talvirio.component.annotation.Dictionary;

/**
 * 桌面端对象
 */
public class DesktopSchoolCalendarDto {
    // 学期名称
    private String academicYearSemester;
    // 学期code
    @Dictionary(code = "XQ", targetField = "semesterCodeName")
    private String semesterCode;
    // 学期name
    private String semesterCodeName;
    //当前时间
    private String currentDate;
    //周
    private String weekName;
   //星期
    private String dayOfWeek;

    public String getAcademicYearSemester() {
        return academicYearSemester;
    }

    public void setAcademicYearSemester(String academicYearSemester) {
        this.academicYearSemester = academicYearSemester;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    /**
     * semesterCodeName is the field that the Dictionary annotation on semesterCode names as its
     * target.
     */
    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    /**
     * currentDate is kept as text, so its format is whatever the caller writes.
     */
    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }
}
