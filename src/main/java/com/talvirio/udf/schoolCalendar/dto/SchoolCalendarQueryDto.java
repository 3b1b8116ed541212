/*
 * Holds optional filters for school-calendar lookups: the DAO's getList appends a clause for each
 * non-null field and binds it by name, while getItemByYear uses only the year and semester code.
 */
package com.talvirio.udf.schoolCalendar.dto;

import java.util.Date;

/**
 * 入参对象
 */
public class SchoolCalendarQueryDto {

    //学年
    private Integer academicYear;
    //    学期
    private String semesterCode;
    // 是否是当前学期
    private Integer isCurrentSemester;
    // 不为空时查询不返回数据
    private  String isNoData;

    /**
     * When set, getList keeps only terms whose class or vacation period contains this date.
     */
    private Date nowDate;

    public Date getNowDate() {
        return nowDate;
    }

    public void setNowDate(Date nowDate) {
        this.nowDate = nowDate;
    }

    public String getIsNoData() {
        return isNoData;
    }

    public void setIsNoData(String isNoData) {
        this.isNoData = isNoData;
    }

    /**
     * getList filters on any non-null code, while getItemByYear also requires it to be non-empty.
     */
    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public Integer getIsCurrentSemester() {
        return isCurrentSemester;
    }

    public void setIsCurrentSemester(Integer isCurrentSemester) {
        this.isCurrentSemester = isCurrentSemester;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }
}
