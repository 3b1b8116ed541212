/*
 * Carries one user's data-authority assignment from the controller's setDataAuthority endpoint to
 * the business layer. Campus, department and commencement-unit assignments are each held in a
 * single String field rather than a collection, next to the user id and the detail id. The class
 * adds no checks or derived values, and each setter stores its argument as given.
 */
package com.talvirio.udf.user.dto;

public class DataAuthorityDto {
	 /**
	   * 数据权利明细ID
	   */
	private String dataAuthorityDetailId;
	   /**
	   * 校区数据权利分配
	   */
	private String campusIds;
   /**
   * 部门数据权利分配
   */
	private String departmentIds;
	/**
	   * 开课单位数据权利分配
	   */
	private String commencementUnitIds;
	
	/**
	 * 用户ID
	 */
	private String userId;

	public String getDataAuthorityDetailId() {
		return dataAuthorityDetailId;
	}

	public void setDataAuthorityDetailId(String dataAuthorityDetailId) {
		this.dataAuthorityDetailId = dataAuthorityDetailId;
	}

	public String getCampusIds() {
		return campusIds;
	}

	public void setCampusIds(String campusIds) {
		this.campusIds = campusIds;
	}

	public String getDepartmentIds() {
		return departmentIds;
	}

	public void setDepartmentIds(String departmentIds) {
		this.departmentIds = departmentIds;
	}

	public String getCommencementUnitIds() {
		return commencementUnitIds;
	}

	public void setCommencementUnitIds(String commencementUnitIds) {
		this.commencementUnitIds = commencementUnitIds;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
