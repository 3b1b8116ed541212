/*
 * Carries optional criteria for a building search. Every field is a reference type, so any
 * criterion a caller leaves unset stays null instead of defaulting to 0 or false.
 */
package com.talvirio.udf.building.dto;

public class BuildingQueryDto {

	private String buildingNo;

	private String campusId;

	private String buildingName;

	private String buildingType;

	/**
	 * These are Integers rather than int, so an absent flag is null and stays distinct from an
	 * explicit 0.
	 */
	private Integer isEnabled;

	private Integer isDeleted;

	public String getBuildingNo() {
		return buildingNo;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getBuildingType() {
		return buildingType;
	}

	public void setBuildingType(String buildingType) {
		this.buildingType = buildingType;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}
}
