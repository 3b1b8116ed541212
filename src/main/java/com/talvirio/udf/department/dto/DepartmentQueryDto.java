/*
 * Carries the filters for a department look-up: class code, deleted flag, campus, number, name,
 * parent, and either one id or a list of ids. All are nullable fields with plain accessors and no
 * checks.
 */
package com.talvirio.udf.department.dto;

import java.util.List;

public class DepartmentQueryDto {

	private String departmentClassCode;

	private Integer isDeleted;

	private String campusId;

	private String departmentNo;

	private String departmentName;

	/**
	 * Both a single departmentId and departmentIdList are kept; nothing here stops a caller from
	 * setting both or ties one to the other.
	 */
	private String departmentId;

	private List<String> departmentIdList;

	private String parentId;

	public String getDepartmentClassCode() {
		return departmentClassCode;
	}

	public void setDepartmentClassCode(String departmentClassCode) {
		this.departmentClassCode = departmentClassCode;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public List<String> getDepartmentIdList() {
		return departmentIdList;
	}

	/**
	 * Stores the list passed in, not a copy, so later changes to that list show through
	 * getDepartmentIdList.
	 */
	public void setDepartmentIdList(List<String> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
