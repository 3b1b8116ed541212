/*
 * Holds one school-calendar entry as a JPA entity keyed by schoolCalendarId, with term and
 * vacation dates, a semester code, an academic year and a week-start setting. The accessors are
 * plain field reads and writes, so ordering and range rules, if any, must be applied by the code
 * that populates it.
 */
package com.talvirio.po.udf;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity SchoolCalendar.
 */
@Entity
public class SchoolCalendar {

	/**
	 * No generation strategy is declared, so the id must be set before the entity is persisted.
	 */
	@Id
	private String schoolCalendarId;

	/**
	 * No ordering is enforced between the start and stop dates. A stop date earlier than its start
	 * date is stored as given.
	 */
	private Date classStartDate;

	private Date classStopDate;

	private Date vacationStartDate;

	private Date vacationStopDate;

	private String semesterCode;

	/**
	 * This is an Integer rather than a boolean, so it can be null or any number. This class does
	 * not restrict which values mean "current".
	 */
	private Integer isCurrentSemester;

	private String updateUserId;

	private Date updateTime;

	private String remark;

	private String createUserId;

	private Date createTime;

	/**
	 * The year is an Integer and can be null. No range is checked here.
	 */
	private Integer academicYear;

	/**
	 * Any integer, or null, is accepted. The class does not tie this value to a particular weekday
	 * numbering.
	 */
	private Integer weekStartDay;

	public String getSchoolCalendarId() {
		return schoolCalendarId;
	}

	public void setSchoolCalendarId(String schoolCalendarId) {
		this.schoolCalendarId = schoolCalendarId;
	}

	public Date getClassStartDate() {
		return classStartDate;
	}

	public void setClassStartDate(Date classStartDate) {
		this.classStartDate = classStartDate;
	}

	public Date getClassStopDate() {
		return classStopDate;
	}

	public void setClassStopDate(Date classStopDate) {
		this.classStopDate = classStopDate;
	}

	public Date getVacationStartDate() {
		return vacationStartDate;
	}

	public void setVacationStartDate(Date vacationStartDate) {
		this.vacationStartDate = vacationStartDate;
	}

	public Date getVacationStopDate() {
		return vacationStopDate;
	}

	public void setVacationStopDate(Date vacationStopDate) {
		this.vacationStopDate = vacationStopDate;
	}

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

	public Integer getAcademicYear() {
		return academicYear;
	}

	public void setAcademicYear(Integer academicYear) {
		this.academicYear = academicYear;
	}

	public Integer getWeekStartDay() {
		return weekStartDay;
	}

	public void setWeekStartDay(Integer weekStartDay) {
		this.weekStartDay = weekStartDay;
	}
}
