package com.talvirio.udf.department.service.vo;

/**
 * DepartmentVo
 */
public class DepartmentVo {

	private int indexNum;

	public int getIndexNum() {
		return indexNum;
	}

	public void setIndexNum(int indexNum) {
		this.indexNum = indexNum;
	}
}
