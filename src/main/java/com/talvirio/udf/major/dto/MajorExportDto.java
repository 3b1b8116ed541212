package com.talvirio.udf.major.dto;

/**
 * MajorExportDto
 */
public class MajorExportDto {

	private String professionalDegree;

	private String educationSys;

	private String establishTime;

	public String getProfessionalDegree() {
		return professionalDegree;
	}

	public void setProfessionalDegree(String professionalDegree) {
		this.professionalDegree = professionalDegree;
	}

	public String getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(String educationSys) {
		this.educationSys = educationSys;
	}

	public String getEstablishTime() {
		return establishTime;
	}

	public void setEstablishTime(String establishTime) {
		this.establishTime = establishTime;
	}
}
