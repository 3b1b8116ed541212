package com.talvirio.udf.teacher.dto;

import java.util.Date;

/**
 * TeacherPageDto
 */
public class TeacherPageDto {

	private String userId;

	private Boolean isExsitReference;

	private int id;

	private String campusName;

	private Date birthday;

	private Date workingDate;

	private Date arrivalDate;

	private Date teachingDate;

	private String teachingUnitId;

	private String teachingUnitName;

	private String administrativeUnitId;

	private String administrativeUnitName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Boolean getIsExsitReference() {
		return isExsitReference;
	}

	public void setIsExsitReference(Boolean isExsitReference) {
		this.isExsitReference = isExsitReference;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Date getWorkingDate() {
		return workingDate;
	}

	public void setWorkingDate(Date workingDate) {
		this.workingDate = workingDate;
	}

	public Date getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(Date arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public Date getTeachingDate() {
		return teachingDate;
	}

	public void setTeachingDate(Date teachingDate) {
		this.teachingDate = teachingDate;
	}

	public String getTeachingUnitId() {
		return teachingUnitId;
	}

	public void setTeachingUnitId(String teachingUnitId) {
		this.teachingUnitId = teachingUnitId;
	}

	public String getTeachingUnitName() {
		return teachingUnitName;
	}

	public void setTeachingUnitName(String teachingUnitName) {
		this.teachingUnitName = teachingUnitName;
	}

	public String getAdministrativeUnitId() {
		return administrativeUnitId;
	}

	public void setAdministrativeUnitId(String administrativeUnitId) {
		this.administrativeUnitId = administrativeUnitId;
	}

	public String getAdministrativeUnitName() {
		return administrativeUnitName;
	}

	public void setAdministrativeUnitName(String administrativeUnitName) {
		this.administrativeUnitName = administrativeUnitName;
	}
}
