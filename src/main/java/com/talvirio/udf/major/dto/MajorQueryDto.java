/*
 * Mutable holder of filter values for a major query. Each setter stores its value unchanged and
 * each getter returns it as stored, with no validation and no defaults, so any field left unset
 * reads as null. Single-value and list-valued filters sit side by side, and nothing in the class
 * relates one to the other.
 */
package com.talvirio.udf.major.dto;

import java.util.List;

public class MajorQueryDto {

	private String majorNo;

	/**
	 * Boxed Integer, so null is distinct from 0, and callers must null-check before unboxing.
	 */
	private Integer isDeleted;

	private String departmentId;

	private String majorName;

	private Integer educationSys;

	private String trainingLevelCode;

	private List<String> majorIds;

	private Integer grade;

	/**
	 * A Boolean wrapper rather than boolean, so it has three states: null, TRUE and FALSE.
	 * Unboxing it while null throws NullPointerException.
	 */
	private Boolean isAuthority;

	private List<String> departmentIdList;

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public Integer getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(Integer educationSys) {
		this.educationSys = educationSys;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public List<String> getMajorIds() {
		return majorIds;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getMajorIds.
	 */
	public void setMajorIds(List<String> majorIds) {
		this.majorIds = majorIds;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public Boolean getIsAuthority() {
		return isAuthority;
	}

	public void setIsAuthority(Boolean isAuthority) {
		this.isAuthority = isAuthority;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}
}
