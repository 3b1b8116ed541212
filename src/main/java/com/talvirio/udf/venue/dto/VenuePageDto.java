package com.talvirio.udf.venue.dto;

/**
 * VenuePageDto
 */
public class VenuePageDto {

	private String venueId;

	private Boolean isExsitReference;

	private int id;

	private Integer isEnabled;

	private String isEnabledName;

	private String departmentName;

	private String buildingName;

	private String campusName;

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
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

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public String getIsEnabledName() {
		return isEnabledName;
	}

	public void setIsEnabledName(String isEnabledName) {
		this.isEnabledName = isEnabledName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}
}
