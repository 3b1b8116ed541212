/*
 * Maps a major that belongs to a department and is classified by a subject and a subject category.
 * departmentId, subjectCode and subjectCategoryCode are the columns that get written. department,
 * subject and subjectCategory are read-only associations resolved from those columns, each null
 * when no matching row exists. Both subject links point at Subject, one through each code column.
 */
package com.talvirio.po.udf;

import java.util.Date;
import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Entity Major.
 */
@Entity
public class Major {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private String majorId;

	/**
	 * No referenced column is named, so the join compares subjectCode with Subject's primary key,
	 * and the code stored here must equal a Subject id. For example, subjectCode "0812" finds only
	 * the Subject whose id is "0812", not one whose other columns hold that value.
	 */
	@ManyToOne
	@JoinColumn(name = "subjectCode", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Subject subject;

	/**
	 * Follows the same rule as subject: subjectCategoryCode is matched against Subject's primary
	 * key, so categories and subjects share one key space.
	 */
	@ManyToOne
	@JoinColumn(name = "subjectCategoryCode", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Subject subjectCategory;

	/**
	 * A read-only view of departmentId, so set departmentId to move the major. As a many-to-one it
	 * loads eagerly, which in turn loads the department's own parent and campus.
	 */
	@ManyToOne
	@JoinColumn(name = "departmentId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Department department;

	private Integer isDeleted;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;

	private String majorNo;

	private String majorName;

	private String departmentId;

	private Integer educationSys;

	private String trainingLevelCode;

	/**
	 * This is the column the subject association reads. Writing a new code changes which Subject
	 * is loaded the next time the major is read from the database, not the subject object already
	 * in memory.
	 */
	private String subjectCode;

	private String subjectCategoryCode;

	private String shortName;

	private String englishName;

	private Date establishTime;

	private String professionalDegreeId;

	private String remark;

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	public Subject getSubject() {
		return subject;
	}

	public void setSubject(Subject subject) {
		this.subject = subject;
	}

	public Subject getSubjectCategory() {
		return subjectCategory;
	}

	public void setSubjectCategory(Subject subjectCategory) {
		this.subjectCategory = subjectCategory;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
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
}
