package com.talvirio.udf.venue.dto;

/**
 * 继承了 VenueImportDto, 添加了一个栏位：导入失败原因
 */
public class VenueImportMessageDto extends VenueImportDto {
  
  /**
   * This field hides the parent's private message. The overrides below read and write only this
   * one, so the parent's field stays null on instances of this class.
   */
  private String message;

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
		
	// Does not set message.
	super(venueNo,venueName,departmentId,
	 campusId,buildingId,floor,venueTypeCode,
	 seatAmount,effectiveSeatAmount,examsSeatAmount,isEnabled);
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public void setMessage(String message) {
    this.message = message;
  }
  

}
