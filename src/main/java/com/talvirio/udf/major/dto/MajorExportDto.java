/*
 * Mirrors MajorDto for export: eleven fields carry an @ExcelExport name, and fourteen more hold
 * ids, codes, flags and audit data with no annotation. The establishment date and length of study,
 * which MajorDto types as Date and Integer, are Strings here, so whoever fills this class decides
 * their text form. It does not extend MajorDto, so a field added to one class must be added to the
 * other by hand.
 */
package com.talvirio.udf.major.dto;

import com.talvirio.component.annotation.ExcelExport;
import java.util.Date;

/**
 * A major as the export writes it; the fields marked ExcelExport are its columns.
 */
public class MajorExportDto {

	/**
	 * The export names are in Chinese. This one reads major number, and the ten that follow read
	 * major name, short name, English name, department, establishment year and month, length of
	 * study, training level, national-standard major, professional degree and remarks.
	 */
	@ExcelExport(name = "专业号")
	private String majorNo;

	@ExcelExport(name = "专业名称")
	private String majorName;

	@ExcelExport(name = "专业简称")
	private String shortName;

	@ExcelExport(name = "英文名称")
	private String englishName;

	@ExcelExport(name = "所属院系")
	private String department;

	/**
	 * A String, not a Date as in MajorDto, so any date formatting happens before setEstablishTime
	 * is called.
	 */
	@ExcelExport(name = "建立年月")
	private String establishTime;

	/**
	 * A String here, though MajorDto holds an Integer, so this class does no numeric check on the
	 * value.
	 */
	@ExcelExport(name = "学制")
	private String educationSys;

	@ExcelExport(name = "培养层次")
	private String trainingLevel;

	@ExcelExport(name = "国标专业")
	private String subject;

	/**
	 * professionalDegree is the text that carries an export name; professionalDegreeId further
	 * down has none.
	 */
	@ExcelExport(name = "专业学位")
	private String professionalDegree;

	@ExcelExport(name = "备注")
	private String remark;

	private String subjectCategory;

	private String majorId;

	/**
	 * Spelled isExsitReference, the same as in MajorDto, and held as a wrapper Boolean that can be
	 * null.
	 */
	private Boolean isExsitReference;

	private String departmentId;

	private String trainingLevelCode;

	private String subjectCode;

	private String subjectCategoryCode;

	private String professionalDegreeId;

	private String departmentName;

	private Integer isDeleted;

	private String createUserId;

	/**
	 * createTime and updateTime stay Dates, unlike establishTime, and each is returned as the same
	 * mutable instance.
	 */
	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	public String getMajorNo() {
		return majorNo;
	}

	public void setMajorNo(String majorNo) {
		this.majorNo = majorNo;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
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

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getEstablishTime() {
		return establishTime;
	}

	public void setEstablishTime(String establishTime) {
		this.establishTime = establishTime;
	}

	public String getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(String educationSys) {
		this.educationSys = educationSys;
	}

	public String getTrainingLevel() {
		return trainingLevel;
	}

	public void setTrainingLevel(String trainingLevel) {
		this.trainingLevel = trainingLevel;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getProfessionalDegree() {
		return professionalDegree;
	}

	public void setProfessionalDegree(String professionalDegree) {
		this.professionalDegree = professionalDegree;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSubjectCategory() {
		return subjectCategory;
	}

	public void setSubjectCategory(String subjectCategory) {
		this.subjectCategory = subjectCategory;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public Boolean getIsExsitReference() {
		return isExsitReference;
	}

	public void setIsExsitReference(Boolean isExsitReference) {
		this.isExsitReference = isExsitReference;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getTrainingLevelCode() {
		return trainingLevelCode;
	}

	public void setTrainingLevelCode(String trainingLevelCode) {
		this.trainingLevelCode = trainingLevelCode;
	}

	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getSubjectCategoryCode() {
		return subjectCategoryCode;
	}

	public void setSubjectCategoryCode(String subjectCategoryCode) {
		this.subjectCategoryCode = subjectCategoryCode;
	}

	public String getProfessionalDegreeId() {
		return professionalDegreeId;
	}

	public void setProfessionalDegreeId(String professionalDegreeId) {
		this.professionalDegreeId = professionalDegreeId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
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
}
