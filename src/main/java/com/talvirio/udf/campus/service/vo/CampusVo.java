package com.talvirio.udf.campus.service.vo;

import com.talvirio.udf.campus.dto.CampusPageDto;

/**
 * A campus as its lists show it: its row number, whether buildings and departments use it, and its name and id as a select option.
 */
public class CampusVo extends CampusPageDto {

	private int indexNum;

	private Boolean ifHasBuild;

	private Boolean ifHasDept;

	private String name;

	private String value;

	public int getIndexNum() {
		return indexNum;
	}

	public void setIndexNum(int indexNum) {
		this.indexNum = indexNum;
	}

	public Boolean getIfHasBuild() {
		return ifHasBuild;
	}

	public void setIfHasBuild(Boolean ifHasBuild) {
		this.ifHasBuild = ifHasBuild;
	}

	public Boolean getIfHasDept() {
		return ifHasDept;
	}

	public void setIfHasDept(Boolean ifHasDept) {
		this.ifHasDept = ifHasDept;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
