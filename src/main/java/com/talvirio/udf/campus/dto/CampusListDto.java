package com.talvirio.udf.campus.dto;

/**
 * CampusListDto
 */
public class CampusListDto {

	private int id;

	private boolean isChecked;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isIsChecked() {
		return isChecked;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
