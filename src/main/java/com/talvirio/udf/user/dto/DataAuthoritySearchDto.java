/*
 * Plain bean describing one user's data-authority assignment for display. For campuses,
 * departments and commencement units it pairs an id string with a name string, and it adds a
 * department education string. Compared with DataAuthorityDto it carries these names but has no
 * detail id. Each getter returns its field and each setter stores its argument unchanged, null
 * included, so keeping an ids string in step with its names string is left to whoever fills the
 * bean.
 */
package com.talvirio.udf.user.dto;

public class DataAuthoritySearchDto {
   	/**
   	* 用户ID
   	*/
	private String userId;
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
	 * 校区数据权利分配名称
	 */
	private String campusNames;
	 /**
	 * 部门数据权利分配名称
	 */
	private String departmentNames;
	 /**
	 * 部门学历
	 */
	private String departmentEducations;
	/**
	 * 开课单位数据权利分配名称
	 */
	private String commencementUnitNames;
	  
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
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
	public String getCampusNames() {
		return campusNames;
	}
	public void setCampusNames(String campusNames) {
		this.campusNames = campusNames;
	}
	public String getDepartmentNames() {
		return departmentNames;
	}
	public void setDepartmentNames(String departmentNames) {
		this.departmentNames = departmentNames;
	}
	public String getCommencementUnitNames() {
		return commencementUnitNames;
	}
	public void setCommencementUnitNames(String commencementUnitNames) {
		this.commencementUnitNames = commencementUnitNames;
	}
	public String getDepartmentEducations() {
		return departmentEducations;
	}
	public void setDepartmentEducations(String departmentEducations) {
		this.departmentEducations = departmentEducations;
	}
	
}
