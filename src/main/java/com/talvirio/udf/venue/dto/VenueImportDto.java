/*
 * Describes one spreadsheet row of venue data for import and export. Every column is a String, so
 * raw cell text can be held before any conversion, and the annotations tie each field to a column
 * header. @ExcelField carries the import checks (a required flag and, for some columns, an
 * ImportRule), while @ExcelExport sets the header written on export. message has only
 * @ExcelExport, so it is written out but not read from an imported sheet; VenueImportMessageDto
 * reuses these same fields.
 */
package com.talvirio.udf.venue.dto;

import com.talvirio.component.annotation.ExcelExport;
import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

public class VenueImportDto {

  @ExcelField(name="场地号",notNull=true,rule=ImportRule.LENGTH_10) // 非空及长度验证
  @ExcelExport(name="场地号")
  private String venueNo;
  
  /**
   * Every imported column is marked notNull=true; a rule is given only for venue number, name,
   * floor and the three seat counts.
   */
  @ExcelField(name="场地名称",notNull=true,rule=ImportRule.LENGTH_20)
  @ExcelExport(name="场地名称")
  private String venueName;
  
  /**
   * The header accepts a department number or a name, so the cell text held here is not
   * necessarily an id; the campus and building columns likewise hold cell text.
   */
  @ExcelField(name="所属单位号/名称",notNull=true )
  @ExcelExport(name="所属单位号/名称")
  private String departmentId;
  
  @ExcelField(name="所在校区",notNull=true)
  @ExcelExport(name="所在校区")
  private String campusId;
  
  @ExcelField(name="所在楼房",notNull=true)
  @ExcelExport(name="所在楼房")
  private String buildingId;
  
  /**
   * Held as text, unlike the Integer floor of VenueDto, so any conversion happens outside this
   * class.
   */
  @ExcelField(name="所在楼层",notNull=true,rule=ImportRule.REGEX_INTEGER_OF_TWO)
  @ExcelExport(name="所在楼层")
  private String floor;
  
  @ExcelField(name="场地类型",notNull=true)
  @ExcelExport(name="场地类型")
  private String venueTypeCode;
  
  @ExcelField(name="座位数",notNull=true,rule=ImportRule.REGEX_INTEGER_OF_FOUR)
  @ExcelExport(name="座位数")
  private String seatAmount;
  
  @ExcelField(name="有效座位数",notNull=true,rule=ImportRule.REGEX_INTEGER_OF_FOUR)
  @ExcelExport(name="有效座位数")
  private String effectiveSeatAmount;
  
  @ExcelField(name="考试座位数",notNull=true,rule=ImportRule.REGEX_INTEGER_OF_FOUR)
  @ExcelExport(name="考试座位数")
  private String examsSeatAmount;
  
  /**
   * Status is also text here, while VenueDto holds it as an Integer.
   */
  @ExcelField(name="状态",notNull=true)
  @ExcelExport(name="状态")
  private String isEnabled;
  
  @ExcelExport(name="导入失败原因",width=5120)
  private String message;
  
  /**
   * Leaves every column null, message included.
   */
  public VenueImportDto() {
    super();
  }

  /* 带参数的构造器*/
  public VenueImportDto(String venueNo,
          String venueName,
          String departmentId,
          String campusId,
          String buildingId,
          String floor,
          String venueTypeCode,
          String seatAmount,
          String effectiveSeatAmount,
          String examsSeatAmount,
          String isEnabled) {
		
	// Assigns in declared field order; message stays null until setMessage is called.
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

  public String getSeatAmount() {
    return seatAmount;
  }

  public void setSeatAmount(String seatAmount) {
    this.seatAmount = seatAmount;
  }

  public String getEffectiveSeatAmount() {
    return effectiveSeatAmount;
  }

  public void setEffectiveSeatAmount(String effectiveSeatAmount) {
    this.effectiveSeatAmount = effectiveSeatAmount;
  }

  public String getExamsSeatAmount() {
    return examsSeatAmount;
  }

  public void setExamsSeatAmount(String examsSeatAmount) {
    this.examsSeatAmount = examsSeatAmount;
  }
  
  public void setFloor(String floor) {
    this.floor = floor;
  }
  
  public String getIsEnabled() {
    return isEnabled;
  }

  public void setIsEnabled(String isEnabled) {
    this.isEnabled = isEnabled;
  }

  public String getFloor() {
    return floor;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
  
  @Override
	public String toString() {
		// Lists all twelve fields in declaration order with message last; a null field prints as
		// null.
		StringBuilder builder = new StringBuilder();
		builder.append("VenueImportDto [venueNo=");
		builder.append(venueNo);
		builder.append(", venueName=");
		builder.append(venueName);
		builder.append(", departmentId=");
		builder.append(departmentId);
		builder.append(", campusId=");
		builder.append(campusId);
		builder.append(", buildingId=");
		builder.append(buildingId);
		builder.append(", floor=");
		builder.append(floor);
		builder.append(", venueTypeCode=");
		builder.append(venueTypeCode);
		builder.append(", seatAmount=");
		builder.append(seatAmount);
		builder.append(", effectiveSeatAmount=");
		builder.append(effectiveSeatAmount);
		builder.append(", examsSeatAmount=");
		builder.append(examsSeatAmount);
		builder.append(", isEnabled=");
		builder.append(isEnabled);
		builder.append(", message=");
		builder.append(message);
		builder.append("]");
		return builder.toString();
	}

}
