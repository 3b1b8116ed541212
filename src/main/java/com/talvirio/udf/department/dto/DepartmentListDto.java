package com.talvirio.udf.department.dto;

/**
 * DepartmentListDto
 */
public class DepartmentListDto {

	private int id;

	private boolean isChecked;

	private String campusName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isIsChecked() {
		return isChecked;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}
}
