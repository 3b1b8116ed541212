/*
 * Holds the three values a campus check reads, namely deleted flag, number and name, as plain
 * nullable fields whose setters store whatever they are given, null included.
 */
package com.talvirio.udf.campus.dto;

public class CampusValidateDto {

	private Integer isDeleted;

	private String campusNo;

	private String campusName;

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getCampusNo() {
		return campusNo;
	}

	public void setCampusNo(String campusNo) {
		this.campusNo = campusNo;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}
}
