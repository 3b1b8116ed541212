/*
 * Mutable record of one teacher: identifiers, personal details, contact data, many classification
 * codes, career dates and audit stamps, each set and read through its own getter and setter. Every
 * field is a reference type, so every field starts null. None is validated, trimmed or derived
 * from another, and each of the six Date fields is shared with the caller rather than copied.
 */
package com.talvirio.udf.teacher.dto;

import java.util.Date;

public class TeacherDto {

	/**
	 * The only identifier that links this record to a user. teacherNo is a separate String, and
	 * nothing here checks that the two correspond.
	 */
	private String userId;

	/**
	 * Two unit ids are kept, one for teaching and one administrative. They may hold the same value
	 * or differ, since nothing compares them.
	 */
	private String teachingUnitId;

	private String administrativeUnitId;

	private String teacherNo;

	private String teacherName;

	/**
	 * Held next to teacherName as an independent String, so setting one leaves the other
	 * unchanged.
	 */
	private String usedName;

	private String sexCode;

	/**
	 * The type code and the idCard value are stored separately, and the class does not check that
	 * the number's format suits the type.
	 */
	private String idCardTypeCode;

	/**
	 * Kept as a String, so leading zeros and letters survive; a numeric type would drop or reject
	 * them.
	 */
	private String idCard;

	private String nativePlace;

	private String administrativeDuty;

	private String researchDirection;

	/**
	 * The contact fields from officePhone to postalCode are all plain Strings with no format
	 * checks, so separators and country prefixes are stored as typed.
	 */
	private String officePhone;

	private String mobilePhone;

	private String fax;

	private String email;

	private String qq;

	private String wechat;

	private String postalCode;

	private String address;

	/**
	 * The getter returns the stored Date itself, so a caller that calls setTime on it changes this
	 * teacher's birthday.
	 */
	private Date birthday;

	/**
	 * The code fields from nationCode to healthCode hold only the code Strings; the class keeps no
	 * display text for them.
	 */
	private String nationCode;

	private String nationalityCode;

	private String maritalStatusCode;

	private String overseasChineseCode;

	private String politicalStatusCode;

	private String healthCode;

	/**
	 * campusId is an id String like the unit ids, and no link between campus and unit is checked.
	 */
	private String campusId;

	private String highestEducationCode;

	/**
	 * Highest education, degree and title are three separate codes, so setting one does not clear
	 * or update the others.
	 */
	private String highestDegreeCode;

	private String highestTitleCode;

	private String teacherTypeCode;

	/**
	 * workingDate, arrivalDate and teachingDate are independent, and nothing enforces any order
	 * between them, such as arrival not coming before the start of work.
	 */
	private Date workingDate;

	private Date arrivalDate;

	private Date teachingDate;

	private String compilationCategoryCode;

	private String staffCategoryCode;

	private String classroomSituationCode;

	/**
	 * A String state rather than an Integer or an enum, so any text is accepted, and comparisons
	 * must use equals, not ==.
	 */
	private String currentState;

	/**
	 * A single file id String; the class holds the reference only and loads nothing.
	 */
	private String fileId;

	/**
	 * createTime and updateTime share the mutable Date behaviour of the other Date fields, and
	 * nothing here keeps updateTime at or after createTime.
	 */
	private Date createTime;

	private String createUserId;

	private Date updateTime;

	private String updateUserId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTeachingUnitId() {
		return teachingUnitId;
	}

	public void setTeachingUnitId(String teachingUnitId) {
		this.teachingUnitId = teachingUnitId;
	}

	public String getAdministrativeUnitId() {
		return administrativeUnitId;
	}

	public void setAdministrativeUnitId(String administrativeUnitId) {
		this.administrativeUnitId = administrativeUnitId;
	}

	public String getTeacherNo() {
		return teacherNo;
	}

	public void setTeacherNo(String teacherNo) {
		this.teacherNo = teacherNo;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getUsedName() {
		return usedName;
	}

	public void setUsedName(String usedName) {
		this.usedName = usedName;
	}

	public String getSexCode() {
		return sexCode;
	}

	public void setSexCode(String sexCode) {
		this.sexCode = sexCode;
	}

	public String getIdCardTypeCode() {
		return idCardTypeCode;
	}

	public void setIdCardTypeCode(String idCardTypeCode) {
		this.idCardTypeCode = idCardTypeCode;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getNativePlace() {
		return nativePlace;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}

	public String getAdministrativeDuty() {
		return administrativeDuty;
	}

	public void setAdministrativeDuty(String administrativeDuty) {
		this.administrativeDuty = administrativeDuty;
	}

	public String getResearchDirection() {
		return researchDirection;
	}

	public void setResearchDirection(String researchDirection) {
		this.researchDirection = researchDirection;
	}

	public String getOfficePhone() {
		return officePhone;
	}

	public void setOfficePhone(String officePhone) {
		this.officePhone = officePhone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Date getBirthday() {
		return birthday;
	}

	/**
	 * Stores the caller's Date instance, so changing that Date afterwards also changes this field.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getNationCode() {
		return nationCode;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	public String getNationalityCode() {
		return nationalityCode;
	}

	public void setNationalityCode(String nationalityCode) {
		this.nationalityCode = nationalityCode;
	}

	public String getMaritalStatusCode() {
		return maritalStatusCode;
	}

	public void setMaritalStatusCode(String maritalStatusCode) {
		this.maritalStatusCode = maritalStatusCode;
	}

	public String getOverseasChineseCode() {
		return overseasChineseCode;
	}

	public void setOverseasChineseCode(String overseasChineseCode) {
		this.overseasChineseCode = overseasChineseCode;
	}

	public String getPoliticalStatusCode() {
		return politicalStatusCode;
	}

	public void setPoliticalStatusCode(String politicalStatusCode) {
		this.politicalStatusCode = politicalStatusCode;
	}

	public String getHealthCode() {
		return healthCode;
	}

	public void setHealthCode(String healthCode) {
		this.healthCode = healthCode;
	}

	public String getCampusId() {
		return campusId;
	}

	public void setCampusId(String campusId) {
		this.campusId = campusId;
	}

	public String getHighestEducationCode() {
		return highestEducationCode;
	}

	public void setHighestEducationCode(String highestEducationCode) {
		this.highestEducationCode = highestEducationCode;
	}

	public String getHighestDegreeCode() {
		return highestDegreeCode;
	}

	public void setHighestDegreeCode(String highestDegreeCode) {
		this.highestDegreeCode = highestDegreeCode;
	}

	public String getHighestTitleCode() {
		return highestTitleCode;
	}

	public void setHighestTitleCode(String highestTitleCode) {
		this.highestTitleCode = highestTitleCode;
	}

	public String getTeacherTypeCode() {
		return teacherTypeCode;
	}

	public void setTeacherTypeCode(String teacherTypeCode) {
		this.teacherTypeCode = teacherTypeCode;
	}

	public Date getWorkingDate() {
		return workingDate;
	}

	public void setWorkingDate(Date workingDate) {
		this.workingDate = workingDate;
	}

	public Date getArrivalDate() {
		return arrivalDate;
	}

	/**
	 * No check is made against workingDate or teachingDate, so any Date, or null, is accepted.
	 */
	public void setArrivalDate(Date arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public Date getTeachingDate() {
		return teachingDate;
	}

	public void setTeachingDate(Date teachingDate) {
		this.teachingDate = teachingDate;
	}

	public String getCompilationCategoryCode() {
		return compilationCategoryCode;
	}

	public void setCompilationCategoryCode(String compilationCategoryCode) {
		this.compilationCategoryCode = compilationCategoryCode;
	}

	public String getStaffCategoryCode() {
		return staffCategoryCode;
	}

	public void setStaffCategoryCode(String staffCategoryCode) {
		this.staffCategoryCode = staffCategoryCode;
	}

	public String getClassroomSituationCode() {
		return classroomSituationCode;
	}

	public void setClassroomSituationCode(String classroomSituationCode) {
		this.classroomSituationCode = classroomSituationCode;
	}

	public String getCurrentState() {
		return currentState;
	}

	/**
	 * Accepts null and empty text alike, and the class does not distinguish them.
	 */
	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}
}
