/*
 * Pairs each venue id or code with a readable name (department, campus, building, type and state)
 * so a row carries both. The field annotations hold the extra data: each ExcelExport sets a text
 * label for its field, and the Dictionary annotation ties venueTypeCode to venueTypeName. Getters
 * and setters only store and return values, and none derives a name from an id, so every name
 * stays null until something sets it.
 */
package com.talvirio.udf.venue.dto;

import com.talvirio.component.annotation.Dictionary;
import com.talvirio.component.annotation.ExcelExport;
import java.util.Date;

/**
 * A venue as its lists show it, with the names of its department, campus, building and type; the fields marked ExcelExport are the columns of the venue export.
 */
public class VenuePageDto {

	/**
	 * Each ExcelExport here sets only a name, a text label for the field within the export; the
	 * bean property stays venueNo whatever the label says.
	 */
	@ExcelExport(name = "场地号")
	private String venueNo;

	@ExcelExport(name = "场地名称")
	private String venueName;

	@ExcelExport(name = "所属单位")
	private String departmentName;

	@ExcelExport(name = "所在校区")
	private String campusName;

	@ExcelExport(name = "所在楼房")
	private String buildingName;

	/**
	 * floor and the three seat counts are exported as Integer, so an unset value is null rather
	 * than 0.
	 */
	@ExcelExport(name = "所在楼层")
	private Integer floor;

	/**
	 * Nothing in this class fills this field; the Dictionary annotation on venueTypeCode names it
	 * as its targetField.
	 */
	@ExcelExport(name = "场地类型")
	private String venueTypeName;

	@ExcelExport(name = "座位数")
	private Integer seatAmount;

	@ExcelExport(name = "有效座位数")
	private Integer effectiveSeatAmount;

	@ExcelExport(name = "考试座位数")
	private Integer examsSeatAmount;

	/**
	 * The exported state is this String, not the Integer isEnabled below, which carries no
	 * ExcelExport; the two fields are set independently.
	 */
	@ExcelExport(name = "状态")
	private String isEnabledName;

	/**
	 * The fields from here down carry no ExcelExport, so they travel with the object but are not
	 * among the export's columns.
	 */
	private String venueId;

	/**
	 * A boxed Boolean: null when never set, and unboxing that null into a boolean throws
	 * NullPointerException.
	 */
	private Boolean isExsitReference;

	/**
	 * The only primitive field, so it is never null and reads 0 until set; a 0 cannot tell an
	 * unset id from a real one.
	 */
	private int id;

	private Integer isEnabled;

	private Date createTime;

	private String createUserId;

	private Date updateTime;

	private String updateUserId;

	private Integer isDeleted;

	private String buildingId;

	private String departmentId;

	private String campusId;

	/**
	 * code and targetField are the annotation's two settings here. targetField points at
	 * venueTypeName, the exported type column, while this field keeps the raw code and is not
	 * exported itself.
	 */
	@Dictionary(code = "JSLX", targetField = "venueTypeName")
	private String venueTypeCode;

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

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public Integer getFloor() {
		return floor;
	}

	public void setFloor(Integer floor) {
		this.floor = floor;
	}

	public String getVenueTypeName() {
		return venueTypeName;
	}

	public void setVenueTypeName(String venueTypeName) {
		this.venueTypeName = venueTypeName;
	}

	public Integer getSeatAmount() {
		return seatAmount;
	}

	public void setSeatAmount(Integer seatAmount) {
		this.seatAmount = seatAmount;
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

	public String getIsEnabledName() {
		return isEnabledName;
	}

	public void setIsEnabledName(String isEnabledName) {
		this.isEnabledName = isEnabledName;
	}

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
}
