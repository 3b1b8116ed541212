/*
 * A plain mutable holder for one building's fields, read and written only through its getters and
 * setters. The seven-argument constructor fills every field except buildingId, and the no-argument
 * constructor leaves every field null. The isDeleted field has a getter, and apart from the
 * constructor it is written only by the method named buildingDto(Integer).
 */
package com.talvirio.udf.building.dto;

public class BuildingDto {
	/**
	 * Not set by the seven-argument constructor, so it stays null until setBuildingId is called.
	 */
	private String buildingId;

	private String buildingNo;

	private String buildingName;

	private String campusId;

	private String buildingType;

	private Integer floorsQuantity;

	/**
	 * Both flags are Integer rather than int, so they read as null when never set.
	 */
	private Integer isEnabled;

	private Integer isDeleted;



	public Integer getFloorsQuantity() {
		return floorsQuantity;
	}

	public void setFloorsQuantity(Integer floorsQuantity) {
		this.floorsQuantity = floorsQuantity;
	}



	public BuildingDto(String buildingNo, String buildingName, String campusId, String buildingType, Integer floorsQuantity, Integer isEnabled, Integer isDeleted) {
		this.buildingNo = buildingNo;
		this.buildingName = buildingName;
		this.campusId = campusId;
		this.buildingType = buildingType;
		this.floorsQuantity = floorsQuantity;
		this.isEnabled = isEnabled;
		this.isDeleted = isDeleted;
	}

	public BuildingDto() {
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingNo() {
		return buildingNo;
	}

	public void setBuildingNo(String buildingNo) {
		this.buildingNo = buildingNo;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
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

	/**
	 * The parameter is named status, but its value is stored in isEnabled.
	 */
	public void setIsEnabled(Integer status) {
		this.isEnabled = status;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	/**
	 * Apart from the constructor, this is the only writer of isDeleted; no setIsDeleted method
	 * exists in this class.
	 */
	public void buildingDto(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

}
