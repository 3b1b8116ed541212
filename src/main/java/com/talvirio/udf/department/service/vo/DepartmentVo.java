package com.talvirio.udf.department.service.vo;

import com.talvirio.udf.department.dto.DepartmentDto;

/**
 * A department as the paged list shows it, with its row number.
 */
public class DepartmentVo extends DepartmentDto {

	private int indexNum;

	public int getIndexNum() {
		return indexNum;
	}

	public void setIndexNum(int indexNum) {
		this.indexNum = indexNum;
	}
}
