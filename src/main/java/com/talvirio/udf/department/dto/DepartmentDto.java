/*
 * Holds one department's identity, place in a parent hierarchy, campus, type codes, validity
 * dates, flags and audit columns as plain fields, with no checks in the accessors. Three code
 * fields carry @Dictionary, and each names a second String field of this class as its target:
 * departmentTypeCode names departmentType, departmentClassCode names departmentClass and
 * startupTypeCode names startupType. Nothing here copies a value from a code to its target, so the
 * target fields stay null unless something sets them. DepartmentListDto declares the same fields
 * plus two more, and DepartmentVo extends this class with a row number.
 */
package com.talvirio.udf.department.dto;

import com.talvirio.component.annotation.Dictionary;
import java.util.Date;

public class DepartmentDto {

	private String departmentId;

	private String departmentNo;

	private String departmentName;

	/**
	 * A wrapper Boolean, so null is distinct from false; its getter is named getIsExist, which
	 * JavaBeans tools read as the property isExist.
	 */
	private Boolean isExist;

	private String parentName;

	/**
	 * Primitive int, so it is 0 until set, while DepartmentListDto keeps childCount as an Integer
	 * that starts null.
	 */
	private int childCount;

	private String parentId;

	private String shortName;

	private String englishName;

	/**
	 * The targetField value has to match the name of a field in this class, and departmentType is
	 * declared near the end. Renaming either side without the other leaves the annotation pointing
	 * at a name that no longer exists here.
	 */
	@Dictionary(code = "GTA_DEPARTMENT_TYPE", targetField = "departmentType")
	private String departmentTypeCode;

	/**
	 * Pairs the DWLB dictionary with the departmentClass field below, the same pairing
	 * DepartmentListDto uses.
	 */
	@Dictionary(code = "DWLB", targetField = "departmentClass")
	private String departmentClassCode;

	/**
	 * Pairs the DWBB dictionary with the startupType field below.
	 */
	@Dictionary(code = "DWBB", targetField = "startupType")
	private String startupTypeCode;

	private String campusId;

	private String superintendent;

	/**
	 * Dates are held as mutable java.util.Date objects, and the accessors hand over the same
	 * instance, so a caller that changes a returned date changes this object.
	 */
	private Date outvalidityTime;

	/**
	 * The Integer flags here, like isEntity, isValidity and isEducationAdministration, take
	 * whatever number the caller sets and are null until then; this class gives no meaning to
	 * their values.
	 */
	private Integer isEntity;

	private Integer isValidity;

	private Date startupTime;

	private Integer isEducationAdministration;

	private String address;

	private String remark;

	private Integer level;

	private Integer readNum;

	private String campusName;

	private Integer isDeleted;

	private Integer isStartClass;

	/**
	 * A single String rather than a list; this class neither splits nor joins it, and nothing ties
	 * it to parentId.
	 */
	private String parentIdList;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private String departmentClass;

	private String departmentType;

	private String startupType;

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(String departmentNo) {
		this.departmentNo = departmentNo;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Boolean getIsExist() {
		return isExist;
	}

	public void setIsExist(Boolean isExist) {
		this.isExist = isExist;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getDepartmentTypeCode() {
		return departmentTypeCode;
	}

	public void setDepartmentTypeCode(String departmentTypeCode) {
		this.departmentTypeCode = departmentTypeCode;
	}

	public String getDepartmentClassCode() {
		return departmentClassCode;
	}

	public void setDepartmentClassCode(String departmentClassCode) {
		this.departmentClassCode = departmentClassCode;
	}

	public String getStartupTypeCode() {
		return startupTypeCode;
	}

	public void setStartupTypeCode(String startupTypeCode) {
		this.startupTypeCode = startupTypeCode;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getSuperintendent() {
		return superintendent;
	}

	public void setSuperintendent(String superintendent) {
		this.superintendent = superintendent;
	}

	public Date getOutvalidityTime() {
		return outvalidityTime;
	}

	public void setOutvalidityTime(Date outvalidityTime) {
		this.outvalidityTime = outvalidityTime;
	}

	public Integer getIsEntity() {
		return isEntity;
	}

	public void setIsEntity(Integer isEntity) {
		this.isEntity = isEntity;
	}

	public Integer getIsValidity() {
		return isValidity;
	}

	public void setIsValidity(Integer isValidity) {
		this.isValidity = isValidity;
	}

	public Date getStartupTime() {
		return startupTime;
	}

	public void setStartupTime(Date startupTime) {
		this.startupTime = startupTime;
	}

	public Integer getIsEducationAdministration() {
		return isEducationAdministration;
	}

	public void setIsEducationAdministration(Integer isEducationAdministration) {
		this.isEducationAdministration = isEducationAdministration;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getReadNum() {
		return readNum;
	}

	public void setReadNum(Integer readNum) {
		this.readNum = readNum;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Integer getIsStartClass() {
		return isStartClass;
	}

	public void setIsStartClass(Integer isStartClass) {
		this.isStartClass = isStartClass;
	}

	public String getParentIdList() {
		return parentIdList;
	}

	public void setParentIdList(String parentIdList) {
		this.parentIdList = parentIdList;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getDepartmentClass() {
		return departmentClass;
	}

	public void setDepartmentClass(String departmentClass) {
		this.departmentClass = departmentClass;
	}

	public String getDepartmentType() {
		return departmentType;
	}

	public void setDepartmentType(String departmentType) {
		this.departmentType = departmentType;
	}

	public String getStartupType() {
		return startupType;
	}

	public void setStartupType(String startupType) {
		this.startupType = startupType;
	}
}
