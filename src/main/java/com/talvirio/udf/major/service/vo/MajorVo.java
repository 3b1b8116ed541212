package com.talvirio.udf.major.service.vo;

import com.talvirio.udf.major.dto.MajorDto;

/**
 * A major as the paged list shows it, with its row number.
 */
public class MajorVo extends MajorDto {

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
