package com.talvirio.udf.major.service.vo;

/**
 * MajorVo
 */
public class MajorVo {

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
