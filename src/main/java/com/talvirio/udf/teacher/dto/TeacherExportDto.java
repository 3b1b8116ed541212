package com.talvirio.udf.teacher.dto;

/**
 * TeacherExportDto
 */
public class TeacherExportDto {

	private String birthday;

	private String workingDate;

	private String arrivalDate;

	private String teachingDate;

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getWorkingDate() {
		return workingDate;
	}

	public void setWorkingDate(String workingDate) {
		this.workingDate = workingDate;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getTeachingDate() {
		return teachingDate;
	}

	public void setTeachingDate(String teachingDate) {
		this.teachingDate = teachingDate;
	}
}
