/*
 * Carries the filter values of a teacher query as plain mutable fields with getters and setters.
 * Nothing here checks or combines them, so any field may be null, and whoever reads the object
 * decides which fields apply.
 */
package com.talvirio.udf.teacher.dto;

import java.util.List;

public class TeacherQueryDto {

	/**
	 * A boxed Integer, so an unset value stays null rather than 0; the class puts no range on it.
	 */
	private Integer relationType;

	private String teacherNo;

	/**
	 * The setter keeps the caller's list itself rather than a copy, so later changes to that list
	 * show through the getter.
	 */
	private List<String> teacherIds;

	private String teacherName;

	private String sexCode;

	private String teacherTypeCode;

	private String currentState;

	private String departmentId;

	/**
	 * Holds one string exactly as the caller sets it; the class neither splits it nor relates it
	 * to teacherNo or teacherName.
	 */
	private String teacherNoAndName;

	public Integer getRelationType() {
		return relationType;
	}

	public void setRelationType(Integer relationType) {
		this.relationType = relationType;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public void setTeacherNo(String teacherNo) {
		this.teacherNo = teacherNo;
	}

	public List<String> getTeacherIds() {
		return teacherIds;
	}

	public void setTeacherIds(List<String> teacherIds) {
		this.teacherIds = teacherIds;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getTeacherTypeCode() {
		return teacherTypeCode;
	}

	public void setTeacherTypeCode(String teacherTypeCode) {
		this.teacherTypeCode = teacherTypeCode;
	}

	public String getCurrentState() {
		return currentState;
	}

	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getTeacherNoAndName() {
		return teacherNoAndName;
	}

	public void setTeacherNoAndName(String teacherNoAndName) {
		this.teacherNoAndName = teacherNoAndName;
	}
}
