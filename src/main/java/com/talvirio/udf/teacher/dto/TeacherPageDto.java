/*
 * Holds one teacher with ids, audit stamps and dates, plus dictionary values stored twice. Each
 * such value has a code field marked with Dictionary and a plain text field that its targetField
 * names. Every targetField string here names a field declared in the block that starts with sex
 * and ends with currentStateName. Dates are java.util.Date here, while TeacherExportDto and
 * TeacherImportDto keep them as Strings. The class holds no logic beyond getters and setters.
 */
package com.talvirio.udf.teacher.dto;

import com.talvirio.component.annotation.Dictionary;
import java.util.Date;

/**
 * The field names here match TeacherExportDto's unmarked and marked fields by name. The four dates
 * are the only fields whose types differ.
 */
public class TeacherPageDto {

	private String userId;

	/**
	 * A boxed Boolean that stays null until set.
	 */
	private Boolean isExsitReference;

	/**
	 * A primitive int, so it defaults to 0 when never set.
	 */
	private int id;

	private String campusName;

	/**
	 * This and the next three dates are Date objects. They become Strings once moved into the
	 * export or import DTO.
	 */
	private Date birthday;

	private Date workingDate;

	private Date arrivalDate;

	private Date teachingDate;

	/**
	 * The unit is kept both as id and as name. Neither field is linked through Dictionary, so both
	 * must be set directly.
	 */
	private String teachingUnitId;

	private String teachingUnitName;

	private String administrativeUnitId;

	private String administrativeUnitName;

	private Date createTime;

	private String createUserId;

	private Date updateTime;

	private String updateUserId;

	private String teacherNo;

	private String teacherName;

	private String officePhone;

	private String mobilePhone;

	private String fax;

	private String qq;

	private String wechat;

	private String email;

	private String postalCode;

	private String address;

	private String fileId;

	private String usedName;

	/**
	 * The code string is an opaque dictionary key and must be kept exactly. targetField is a plain
	 * string naming the sex field further down, so renaming that field without updating this
	 * string breaks the link, and the compiler does not catch it.
	 */
	@Dictionary(code = "GB/T 2261.1-2003", targetField = "sex")
	private String sexCode;

	/**
	 * Linked to idCardType by name. The card number in idCard below has no code and no annotation.
	 */
	@Dictionary(code = "SFZJLX", targetField = "idCardType")
	private String idCardTypeCode;

	private String idCard;

	private String nativePlace;

	private String administrativeDuty;

	private String researchDirection;

	/**
	 * Like every Dictionary mark here, this pairs one code field with the text field named in
	 * targetField. In this case nationCode is paired with nation.
	 */
	@Dictionary(code = "GB/T 3304-1991", targetField = "nation")
	private String nationCode;

	@Dictionary(code = "GB/T 2659-2000", targetField = "nationality")
	private String nationalityCode;

	@Dictionary(code = "GB/T 2261.2-2003", targetField = "maritalStatus")
	private String maritalStatusCode;

	/**
	 * Linked to overseasChinese, whose getter and setter share that name.
	 */
	@Dictionary(code = "GATQW", targetField = "overseasChinese")
	private String overseasChineseCode;

	@Dictionary(code = "GB/T 4762-1984", targetField = "politicalStatus")
	private String politicalStatusCode;

	@Dictionary(code = "GB/T 2261.3-2003", targetField = "health")
	private String healthCode;

	/**
	 * Carries no Dictionary mark. Its text counterpart, campusName, is an ordinary field set on
	 * its own.
	 */
	private String campusId;

	@Dictionary(code = "GB/T 4658-2006", targetField = "highestEducation")
	private String highestEducationCode;

	@Dictionary(code = "GB/T 6864-2003", targetField = "highestDegree")
	private String highestDegreeCode;

	@Dictionary(code = "GB/T 8561-2001", targetField = "highestTitle")
	private String highestTitleCode;

	/**
	 * Links teacherTypeCode to teacherType through a code string that, like the others, has to be
	 * kept exactly as written.
	 */
	@Dictionary(code = "GTA_TEACHER_TYPE", targetField = "teacherType")
	private String teacherTypeCode;

	@Dictionary(code = "BZLB", targetField = "compilationCategory")
	private String compilationCategoryCode;

	@Dictionary(code = "JZGLB", targetField = "staffCategory")
	private String staffCategoryCode;

	/**
	 * Last of the ...Code fields; its text goes to classroomSituation.
	 */
	@Dictionary(code = "RKZK", targetField = "classroomSituation")
	private String classroomSituationCode;

	/**
	 * The only code field without the Code suffix. Its text field is currentStateName, which
	 * reverses the naming used by the pairs above, and the same reversal appears in
	 * TeacherExportDto.
	 */
	@Dictionary(code = "JZGDQZT", targetField = "currentStateName")
	private String currentState;

	/**
	 * Starts the text fields that the targetField strings above point to. Each has no annotation
	 * of its own and is reached only through those strings.
	 */
	private String sex;

	private String idCardType;

	private String nation;

	private String nationality;

	private String maritalStatus;

	private String overseasChinese;

	private String politicalStatus;

	private String health;

	private String highestEducation;

	private String highestDegree;

	private String highestTitle;

	private String teacherType;

	private String compilationCategory;

	private String staffCategory;

	private String classroomSituation;

	/**
	 * Target of the Dictionary on currentState, which makes it the last field any targetField
	 * names.
	 */
	private String currentStateName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * May return null; unboxing it into a boolean without a check throws NullPointerException.
	 */
	public Boolean getIsExsitReference() {
		return isExsitReference;
	}

	public void setIsExsitReference(Boolean isExsitReference) {
		this.isExsitReference = isExsitReference;
	}

	/**
	 * Returns 0 for an instance whose id was never set.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
	}

	/**
	 * Returns the stored Date, or null if it was never set.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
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

	public void setArrivalDate(Date arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public Date getTeachingDate() {
		return teachingDate;
	}

	public void setTeachingDate(Date teachingDate) {
		this.teachingDate = teachingDate;
	}

	public String getTeachingUnitId() {
		return teachingUnitId;
	}

	public void setTeachingUnitId(String teachingUnitId) {
		this.teachingUnitId = teachingUnitId;
	}

	public String getTeachingUnitName() {
		return teachingUnitName;
	}

	public void setTeachingUnitName(String teachingUnitName) {
		this.teachingUnitName = teachingUnitName;
	}

	public String getAdministrativeUnitId() {
		return administrativeUnitId;
	}

	public void setAdministrativeUnitId(String administrativeUnitId) {
		this.administrativeUnitId = administrativeUnitId;
	}

	public String getAdministrativeUnitName() {
		return administrativeUnitName;
	}

	public void setAdministrativeUnitName(String administrativeUnitName) {
		this.administrativeUnitName = administrativeUnitName;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getUsedName() {
		return usedName;
	}

	public void setUsedName(String usedName) {
		this.usedName = usedName;
	}

	/**
	 * Returns the raw code; the matching text comes from getSex.
	 */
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

	/**
	 * Returns the state code, while getCurrentStateName returns its text.
	 */
	public String getCurrentState() {
		return currentState;
	}

	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getIdCardType() {
		return idCardType;
	}

	public void setIdCardType(String idCardType) {
		this.idCardType = idCardType;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getOverseasChinese() {
		return overseasChinese;
	}

	public void setOverseasChinese(String overseasChinese) {
		this.overseasChinese = overseasChinese;
	}

	public String getPoliticalStatus() {
		return politicalStatus;
	}

	public void setPoliticalStatus(String politicalStatus) {
		this.politicalStatus = politicalStatus;
	}

	public String getHealth() {
		return health;
	}

	public void setHealth(String health) {
		this.health = health;
	}

	public String getHighestEducation() {
		return highestEducation;
	}

	public void setHighestEducation(String highestEducation) {
		this.highestEducation = highestEducation;
	}

	public String getHighestDegree() {
		return highestDegree;
	}

	public void setHighestDegree(String highestDegree) {
		this.highestDegree = highestDegree;
	}

	public String getHighestTitle() {
		return highestTitle;
	}

	public void setHighestTitle(String highestTitle) {
		this.highestTitle = highestTitle;
	}

	public String getTeacherType() {
		return teacherType;
	}

	public void setTeacherType(String teacherType) {
		this.teacherType = teacherType;
	}

	public String getCompilationCategory() {
		return compilationCategory;
	}

	public void setCompilationCategory(String compilationCategory) {
		this.compilationCategory = compilationCategory;
	}

	public String getStaffCategory() {
		return staffCategory;
	}

	public void setStaffCategory(String staffCategory) {
		this.staffCategory = staffCategory;
	}

	public String getClassroomSituation() {
		return classroomSituation;
	}

	public void setClassroomSituation(String classroomSituation) {
		this.classroomSituation = classroomSituation;
	}

	/**
	 * Returns the text linked to currentState; it is null until set.
	 */
	public String getCurrentStateName() {
		return currentStateName;
	}

	public void setCurrentStateName(String currentStateName) {
		this.currentStateName = currentStateName;
	}
}
