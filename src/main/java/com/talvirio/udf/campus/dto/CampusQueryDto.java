/*
 * Carries the criteria for a campus look-up: a campus number, id and name, a deleted flag, a list
 * of campus strings and an authority switch. Each value is held as set, with no checks and no
 * defaults beyond Java's own.
 */
package com.talvirio.udf.campus.dto;

import java.util.List;

public class CampusQueryDto {

	/**
	 * Primitive, so it reads false until set, unlike the other fields, which start as null.
	 */
	private boolean authority;

	private String campusNo;

	private String campusId;

	private String campusName;

	private Integer isDeleted;

	private List<String> campusList;

	public boolean isAuthority() {
		return authority;
	}

	public void setAuthority(boolean authority) {
		this.authority = authority;
	}

	public String getCampusNo() {
		return campusNo;
	}

	public void setCampusNo(String campusNo) {
		this.campusNo = campusNo;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public List<String> getCampusList() {
		return campusList;
	}

	public void setCampusList(List<String> campusList) {
		this.campusList = campusList;
	}
}
