package com.talvirio.udf.venue.dto;

/**
 * VenueItemDto
 */
public class VenueItemDto {

	private String departmentName;

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
}
