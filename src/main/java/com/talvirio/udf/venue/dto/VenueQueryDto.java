/*
 * Holds the optional filters for venue lookups; a null or empty field means no filter, and the DAO
 * builds its HQL from whichever fields are set and binds them by name. The DAO sets isDeleted
 * itself and, in its paged query, derives notInIdList from notInId.
 */
package com.talvirio.udf.venue.dto;

import java.util.List;

public class VenueQueryDto {
	// 查询条件的Dto
	private String campusId;
	private String departmentId;
	private String buildingId;
	private String venueTypeCode;
	private String venueNo;
	private String venueName;
	private Integer isEnabled;
	private Integer isDeleted;
	/**
	 * Inclusive lower and upper bounds on effective seats; either may be null to leave that side
	 * open.
	 */
	private Integer minSeatAmount;
	private Integer maxSeatAmount;
	/**
	 * Comma-separated venue ids to exclude, such as "a,b"; the paged DAO query turns it into
	 * notInIdList.
	 */
	private String notInId;
	private List<String> notInIdList;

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public void setVenueTypeCode(String venueTypeCode) {
		this.venueTypeCode = venueTypeCode;
	}

	public String getVenueNo() {
		return venueNo;
	}

	public void setVenueNo(String venueNo) {
		this.venueNo = venueNo;
	}


	public String getVenueName() {
		return venueName;
	}

	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * Leaves every filter null, so a query built from it matches all undeleted venues.
	 */
	public VenueQueryDto() {
	}

	public Integer getMinSeatAmount() {
		return minSeatAmount;
	}

	public void setMinSeatAmount(Integer minSeatAmount) {
		this.minSeatAmount = minSeatAmount;
	}

	public Integer getMaxSeatAmount() {
		return maxSeatAmount;
	}

	public void setMaxSeatAmount(Integer maxSeatAmount) {
		this.maxSeatAmount = maxSeatAmount;
	}

	public String getNotInId() {
		return notInId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

	/*  带参构造器 */
	public VenueQueryDto(String campusId, String departmentId, String buildingId, String venueTypeCode, String venueNo,
						 String venueName, Integer isEnabled) {
		// The seat bounds, the exclusions and isDeleted are not set here and stay null.
		this.campusId = campusId;
		this.departmentId = departmentId;
		this.buildingId = buildingId;
		this.venueTypeCode = venueTypeCode;
		this.venueNo = venueNo;
		this.venueName = venueName;
		this.isEnabled = isEnabled;
	}

	public List<String> getNotInIdList() {
		return notInIdList;
	}

	public void setNotInIdList(List<String> notInIdList) {
		this.notInIdList = notInIdList;
	}
	
}
