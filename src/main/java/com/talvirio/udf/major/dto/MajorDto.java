/*
 * Holds one major: number, names, owning department, length of study, training level, subject and
 * category, degree, remarks and audit columns, through plain getters and setters with no checks.
 * trainingLevelCode carries @Dictionary with code PYCC and names trainingLevel, the last field
 * declared, as its target; this class does not copy between them. MajorExportDto repeats every
 * field name here and adds professionalDegree. It holds establishTime and educationSys as Strings,
 * so values moved between the two classes need converting.
 */
package com.talvirio.udf.major.dto;

import com.talvirio.component.annotation.Dictionary;
import java.util.Date;

public class MajorDto {

	/**
	 * subject and subjectCategory sit beside subjectCode and subjectCategoryCode; the class keeps
	 * each pair independent and derives neither from the other.
	 */
	private String subject;

	private String subjectCategory;

	private String majorId;

	/**
	 * A wrapper Boolean spelled isExsitReference, and getIsExsitReference keeps that spelling, so
	 * the JavaBeans property name is isExsitReference as written.
	 */
	private Boolean isExsitReference;

	/**
	 * department and departmentName are two separate Strings next to departmentId; none is filled
	 * from another.
	 */
	private String department;

	private String majorNo;

	private String majorName;

	private String departmentId;

	/**
	 * An Integer with no range check, null until set; MajorExportDto holds the same value as a
	 * String.
	 */
	private Integer educationSys;

	/**
	 * The targetField value has to stay equal to the name of the trainingLevel field below;
	 * MajorExportDto declares trainingLevelCode without this annotation.
	 */
	@Dictionary(code = "PYCC", targetField = "trainingLevel")
	private String trainingLevelCode;

	private String subjectCode;

	private String subjectCategoryCode;

	private String shortName;

	private String englishName;

	/**
	 * A mutable java.util.Date, stored and returned as the same instance; MajorExportDto keeps
	 * this value as a String instead.
	 */
	private Date establishTime;

	/**
	 * Holds only the degree id; MajorExportDto adds a professionalDegree String alongside its id.
	 */
	private String professionalDegreeId;

	private String remark;

	private String departmentName;

	private Integer isDeleted;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private String trainingLevel;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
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

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Integer getEducationSys() {
		return educationSys;
	}

	public void setEducationSys(Integer educationSys) {
		this.educationSys = educationSys;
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

	public Date getEstablishTime() {
		return establishTime;
	}

	public void setEstablishTime(Date establishTime) {
		this.establishTime = establishTime;
	}

	public String getProfessionalDegreeId() {
		return professionalDegreeId;
	}

	public void setProfessionalDegreeId(String professionalDegreeId) {
		this.professionalDegreeId = professionalDegreeId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getTrainingLevel() {
		return trainingLevel;
	}

	public void setTrainingLevel(String trainingLevel) {
		this.trainingLevel = trainingLevel;
	}
}
