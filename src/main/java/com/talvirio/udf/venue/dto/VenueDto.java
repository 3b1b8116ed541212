/*
 * Carries one venue's fields between the business layer and its callers. Integer wrappers let
 * floor, the seat amounts, isEnabled and isDeleted be left null. Instances are filled either by
 * setters or by the all-field constructor, and no field is checked or defaulted here.
 */
package com.talvirio.udf.venue.dto;

public class VenueDto {
  // 总共13个栏位，依次为 场地id 场地号 场地名称 所属单位id 所在校区 楼房id 楼层 场地类型 座位数 有效座位数 考试座位数 状态 是否删除
	private String venueId;

	private String venueNo;

	private String venueName;

	private String departmentId;

	private String campusId;

	private String buildingId;

	/**
	 * A number here, whereas the import row keeps floor as text.
	 */
	private Integer floor;

	private String venueTypeCode;

	/**
	 * The three seat counts are independent; nothing here relates seatAmount, effectiveSeatAmount
	 * and examsSeatAmount to one another.
	 */
	private Integer seatAmount;

	private Integer effectiveSeatAmount;

	private Integer examsSeatAmount;

	private Integer isEnabled;

	private Integer isDeleted;

	public String getVenueId() { return venueId; }  // 用于得到栏位值
	public void setVenueId(String venueId) {
		this.venueId = venueId;
	}  // 用于设定栏位值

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

	public Integer getFloor() {
		return floor;
	}

	public void setFloor(Integer floor) {
		this.floor = floor;
	}

	public String getVenueTypeCode() {
		return venueTypeCode;
	}

	public void setVenueTypeCode(String venueTypeCode) {
		this.venueTypeCode = venueTypeCode;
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

	public String getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(String buildingId) {
		this.buildingId = buildingId;
	}


	/**
	 * Leaves every field null, including isEnabled and isDeleted.
	 */
	public VenueDto() {
	}  // 无参构造器

	/*  带参构造器 */
	public VenueDto(String venueId,
          String venueNo,
          String venueName,
          String departmentId,
          String campusId,
          String buildingId,
          Integer floor,
          String venueTypeCode,
          Integer seatAmount,
          Integer effectiveSeatAmount,
          Integer examsSeatAmount,
          Integer isEnabled,
          Integer isDeleted
	) {

		// Arguments are taken in the same order as the fields are declared. Swapping two String or
		// two Integer arguments still compiles but stores the values in the wrong fields.
		this.venueId = venueId;
		this.venueNo = venueNo;
		this.venueName = venueName;
		this.departmentId = departmentId;
		this.campusId = campusId;
		this.buildingId = buildingId;
		this.floor = floor;
		this.venueTypeCode = venueTypeCode;
		this.seatAmount = seatAmount;
		this.effectiveSeatAmount = effectiveSeatAmount;
		this.examsSeatAmount = examsSeatAmount;
		this.isEnabled = isEnabled;
		this.isDeleted = isDeleted;
	}

}
