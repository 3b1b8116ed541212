/*
 * Carries one venue's stored values as plain mutable fields: building, department and campus ids,
 * a type code, floor, three seat counts, enable and delete flags, audit stamps and a department
 * name. No method derives or checks a value, so the three seat counts are independent and nothing
 * here keeps one within another.
 */
package com.talvirio.udf.venue.dto;

import java.util.Date;

public class VenueItemDto {

	/**
	 * Sits beside departmentId, but nothing here keeps the two in step; each is set separately.
	 */
	private String departmentName;

	private String venueId;

	/**
	 * The Date objects are kept and handed back as they are, so a caller that edits a returned
	 * date changes the value held here.
	 */
	private Date createTime;

	private String createUserId;

	private Date updateTime;

	private String updateUserId;

	/**
	 * isDeleted and isEnabled are boxed Integers, not Booleans, so null, 0, 1 and any other number
	 * can be stored, and the class gives none of them a meaning.
	 */
	private Integer isDeleted;

	private String venueNo;

	private String venueName;

	private Integer isEnabled;

	private String buildingId;

	private String departmentId;

	private String campusId;

	/**
	 * Holds a code, not a display name; VenuePageDto has the same field and pairs it with
	 * venueTypeName through its Dictionary annotation.
	 */
	private String venueTypeCode;

	/**
	 * floor and the seat counts are Integer, so an unset value is null, and zero or negative
	 * values are kept as given.
	 */
	private Integer floor;

	private Integer effectiveSeatAmount;

	private Integer examsSeatAmount;

	private Integer seatAmount;

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getVenueId() {
		return venueId;
	}

	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public void setVenueTypeCode(String venueTypeCode) {
		this.venueTypeCode = venueTypeCode;
	}

	public Integer getFloor() {
		return floor;
	}

	public void setFloor(Integer floor) {
		this.floor = floor;
	}

	public Integer getEffectiveSeatAmount() {
		return effectiveSeatAmount;
	}

	public void setEffectiveSeatAmount(Integer effectiveSeatAmount) {
		this.effectiveSeatAmount = effectiveSeatAmount;
	}

	public Integer getExamsSeatAmount() {
		return examsSeatAmount;
	}

	public void setExamsSeatAmount(Integer examsSeatAmount) {
		this.examsSeatAmount = examsSeatAmount;
	}

	public Integer getSeatAmount() {
		return seatAmount;
	}

	public void setSeatAmount(Integer seatAmount) {
		this.seatAmount = seatAmount;
	}
}
