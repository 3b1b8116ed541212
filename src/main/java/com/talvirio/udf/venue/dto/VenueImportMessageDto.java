/*
 * Adds no fields of its own. The constructor passes all eleven column values to VenueImportDto,
 * and the message accessors only delegate to the parent, so it holds the same data, including the
 * parent's exported failure-reason column.
 */
package com.talvirio.udf.venue.dto;

/**
 * 继承了 VenueImportDto, 导入失败原因存于父类的栏位
 */
public class VenueImportMessageDto extends VenueImportDto {

  public VenueImportMessageDto() { //  无参构造
     super();
  }
  /* 带参构造器 */
  public VenueImportMessageDto(String venueNo,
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
		
	super(venueNo,venueName,departmentId,
	 campusId,buildingId,floor,venueTypeCode,
	 seatAmount,effectiveSeatAmount,examsSeatAmount,isEnabled);
  }

  @Override
  public String getMessage() {
    return super.getMessage();
  }

  @Override
  public void setMessage(String message) {
    super.setMessage(message);
  }
  

}
