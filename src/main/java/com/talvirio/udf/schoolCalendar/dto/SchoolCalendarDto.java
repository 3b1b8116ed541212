/*
 * Transfers one school-calendar term between layers: year, semester code and name, class and
 * vacation dates as strings, the current-semester flag, remark, audit fields and week start day.
 * Apart from plain accessors, the only logic is getAcademicYearSemester, which builds a display
 * label from academicYear and semesterCodeName.
 */
package com.talvirio.udf.schoolCalendar.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.Date;

/**
 * 学期日历对象
 */
public class SchoolCalendarDto {

    /**
     * lastColumn and serialNo carry no logic here.
     */
    private String lastColumn;
    private String   serialNo;
    /**
     * The setter writes this field, but the getter below never reads it, so the label is always
     * derived from the year and semester name.
     */
    private String   academicYearSemester;
    //主键id
    private String schoolCalendarId;
    //学年
    private  Integer  academicYear;
    //学期
    @Dictionary(code = "XQ", targetField = "semesterCodeName")
    private  String semesterCode;
    // 学期名称
    private  String   semesterCodeName;
    //   上课开始日期
    private String classStartDate;
    //上课结束日期
    private  String classStopDate;
    // 假期开始日期
    private  String vacationStartDate;
    // 假期结束日期
    private  String vacationStopDate;
    /**
     * Integer flag; on the stored entity, the DAO's current-term query matches the value 1.
     */
    private  Integer  isCurrentSemester;
    private  String remark;
    /**
     * Audit fields hold user ids as strings and times as java.util.Date, unlike the class and
     * vacation dates above, which are strings.
     */
    private  String createUserId;
    private  Date createTime;
    private  String updateUserId;
    private  Date updateTime;
    /**
     * weekStartDay is only stored and returned in this class.
     */
    private   Integer weekStartDay;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getLastColumn() {
        return lastColumn;
    }

    public void setLastColumn(String lastColumn) {
        this.lastColumn = lastColumn;
    }

    public String getSchoolCalendarId() {
        return schoolCalendarId;
    }

    public void setSchoolCalendarId(String schoolCalendarId) {
        this.schoolCalendarId = schoolCalendarId;
    }

    public Integer getAcademicYear() {
        return academicYear;
    }

    public void setAcademicYear(Integer academicYear) {
        this.academicYear = academicYear;
    }

    public String getSemesterCode() {
        return semesterCode;
    }

    public void setSemesterCode(String semesterCode) {
        this.semesterCode = semesterCode;
    }

    public String getSemesterCodeName() {
        return semesterCodeName;
    }

    public void setSemesterCodeName(String semesterCodeName) {
        this.semesterCodeName = semesterCodeName;
    }

    /**
     * Class and vacation dates are Strings with no format check in this class.
     */
    public String getClassStartDate() {
        return classStartDate;
    }

    public void setClassStartDate(String classStartDate) {
        this.classStartDate = classStartDate;
    }

    public String getClassStopDate() {
        return classStopDate;
    }

    public void setClassStopDate(String classStopDate) {
        this.classStopDate = classStopDate;
    }

    public String getVacationStartDate() {
        return vacationStartDate;
    }

    public void setVacationStartDate(String vacationStartDate) {
        this.vacationStartDate = vacationStartDate;
    }

    public String getVacationStopDate() {
        return vacationStopDate;
    }

    public void setVacationStopDate(String vacationStopDate) {
        this.vacationStopDate = vacationStopDate;
    }

    public Integer getIsCurrentSemester() {
        return isCurrentSemester;
    }

    /**
     * Kept as Integer, so an unset flag stays null instead of defaulting to 0.
     */
    public void setIsCurrentSemester(Integer isCurrentSemester) {
        this.isCurrentSemester = isCurrentSemester;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getWeekStartDay() {
        return weekStartDay;
    }

    public void setWeekStartDay(Integer weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    /**
     * Builds the label from the year, the following year and semesterCodeName: academicYear 2023
     * gives 2023-2024学年 followed by the semester name; a null year returns an empty string.
     */
    public String getAcademicYearSemester() {
        if (academicYear != null) {
            // The parentheses make academicYear+1 an integer addition; without them the + would
            // concatenate, turning 2023 into 20231.
            return academicYear +"-"+ (academicYear+1) +  "学年"+ semesterCodeName;
        }
        return "" ;
    }

    /**
     * The value stored here is not what getAcademicYearSemester returns.
     */
    public void setAcademicYearSemester(String academicYearSemester) {
        this.academicYearSemester = academicYearSemester;
    }
}
