/*
 * Holds one teacher for a spreadsheet export. Each field marked ExcelExport holds display text
 * under its header label. The unmarked fields below them keep ids, audit stamps and raw dictionary
 * codes alongside that text. Every labelled field is a String, dates included, so any date
 * formatting must be done before the setters are called. The header labels and their order match
 * the ExcelField columns of TeacherImportDto one for one, though four field names differ. Field
 * names otherwise match TeacherPageDto, and nothing is checked or converted on set.
 */
package com.talvirio.udf.teacher.dto;

import com.talvirio.component.annotation.ExcelExport;
import java.util.Date;

/**
 * A teacher as the export writes it; the fields marked ExcelExport are its columns.
 */
public class TeacherExportDto {

	/**
	 * The header strings on these fields are the literal column labels. Each is identical to the
	 * ExcelField name on the matching field in TeacherImportDto, so a change to one label has to
	 * be made in both classes to keep them matching.
	 */
	@ExcelExport(name = "教师工号")
	private String teacherNo;

	/**
	 * Holds plain text with no code twin, like teacherNo, usedName and idCard. Such fields appear
	 * under the same name in TeacherPageDto.
	 */
	@ExcelExport(name = "姓名")
	private String teacherName;

	@ExcelExport(name = "曾用名")
	private String usedName;

	/**
	 * Holds the readable value only. The matching code is kept in sexCode further down. The same
	 * text-and-code pairing applies to most of the labelled fields that follow.
	 */
	@ExcelExport(name = "性别")
	private String sex;

	/**
	 * Holds the unit's name, while its id is kept separately in teachingUnitId. TeacherImportDto
	 * puts this same header on a field named teachingUnit, so copying by field name between the
	 * two classes would miss it.
	 */
	@ExcelExport(name = "教学单位")
	private String teachingUnitName;

	/**
	 * Pairs with administrativeUnitId in the same way. In TeacherImportDto the same header sits on
	 * administrativeUnit.
	 */
	@ExcelExport(name = "行政单位")
	private String administrativeUnitName;

	/**
	 * Holds the readable type, while the code is in idCardTypeCode. The card number itself goes in
	 * the next field, idCard.
	 */
	@ExcelExport(name = "身份证件类型")
	private String idCardType;

	@ExcelExport(name = "身份证件号")
	private String idCard;

	/**
	 * Stored as text here but as a java.util.Date in TeacherPageDto. A copy by field name between
	 * the two classes cannot carry it across unchanged; it has to be converted.
	 */
	@ExcelExport(name = "出生日期")
	private String birthday;

	@ExcelExport(name = "籍贯")
	private String nativePlace;

	@ExcelExport(name = "民族")
	private String nation;

	@ExcelExport(name = "国籍")
	private String nationality;

	@ExcelExport(name = "婚姻状况")
	private String maritalStatus;

	@ExcelExport(name = "港澳台侨外")
	private String overseasChinese;

	@ExcelExport(name = "政治面貌")
	private String politicalStatus;

	@ExcelExport(name = "健康状况")
	private String health;

	/**
	 * Holds the campus name, with its id kept in campusId. TeacherImportDto labels the same column
	 * campus.
	 */
	@ExcelExport(name = "所在校区")
	private String campusName;

	@ExcelExport(name = "最高学历")
	private String highestEducation;

	@ExcelExport(name = "最高学位")
	private String highestDegree;

	@ExcelExport(name = "最高职称")
	private String highestTitle;

	@ExcelExport(name = "行政职务")
	private String administrativeDuty;

	@ExcelExport(name = "教师类型")
	private String teacherType;

	/**
	 * Like birthday, this field and the next two dates are Strings here and Dates in
	 * TeacherPageDto, so all four need conversion when moved between the classes.
	 */
	@ExcelExport(name = "参加工作年月")
	private String workingDate;

	@ExcelExport(name = "来校日期")
	private String arrivalDate;

	@ExcelExport(name = "从教年月")
	private String teachingDate;

	@ExcelExport(name = "编制类别")
	private String compilationCategory;

	@ExcelExport(name = "教职工类别")
	private String staffCategory;

	@ExcelExport(name = "任课状况")
	private String classroomSituation;

	/**
	 * Holds the text shown under this header. The unsuffixed currentState field below holds the
	 * code, which reverses the ...Code naming used by the other pairs. TeacherImportDto puts this
	 * header on a field named currentState that holds text.
	 */
	@ExcelExport(name = "当前状态")
	private String currentStateName;

	@ExcelExport(name = "研究方向")
	private String researchDirection;

	@ExcelExport(name = "办公电话")
	private String officePhone;

	@ExcelExport(name = "移动电话")
	private String mobilePhone;

	@ExcelExport(name = "传真号码")
	private String fax;

	@ExcelExport(name = "电子信箱")
	private String email;

	@ExcelExport(name = "QQ")
	private String qq;

	@ExcelExport(name = "微信号")
	private String wechat;

	@ExcelExport(name = "邮政编码")
	private String postalCode;

	/**
	 * Last labelled column; every field after it carries no ExcelExport mark.
	 */
	@ExcelExport(name = "通信地址")
	private String address;

	/**
	 * Fields from here to the end have no ExcelExport mark. They are not export columns, but they
	 * keep ids, audit data and codes together with the exported text.
	 */
	private String userId;

	/**
	 * A boxed Boolean, so it is null until set, which is distinct from false.
	 */
	private Boolean isExsitReference;

	/**
	 * A primitive int, so it reads 0 rather than null when never set.
	 */
	private int id;

	private String teachingUnitId;

	private String administrativeUnitId;

	/**
	 * createTime and updateTime stay java.util.Date in this class, unlike the four text dates
	 * above.
	 */
	private Date createTime;

	private String createUserId;

	private Date updateTime;

	private String updateUserId;

	private String fileId;

	/**
	 * Starts the run of code fields. Each one pairs by name with a labelled text field above, for
	 * example sexCode with sex and healthCode with health. TeacherPageDto links the same pairs
	 * through Dictionary, but here they carry no annotation.
	 */
	private String sexCode;

	private String idCardTypeCode;

	private String nationCode;

	private String nationalityCode;

	private String maritalStatusCode;

	private String overseasChineseCode;

	private String politicalStatusCode;

	private String healthCode;

	/**
	 * Pairs with campusName. It is an id rather than a dictionary code.
	 */
	private String campusId;

	private String highestEducationCode;

	private String highestDegreeCode;

	private String highestTitleCode;

	private String teacherTypeCode;

	private String compilationCategoryCode;

	private String staffCategoryCode;

	private String classroomSituationCode;

	/**
	 * Holds the code whose text is currentStateName. This matches the Dictionary targetField used
	 * for the same pair in TeacherPageDto.
	 */
	private String currentState;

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

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getTeachingUnitName() {
		return teachingUnitName;
	}

	public void setTeachingUnitName(String teachingUnitName) {
		this.teachingUnitName = teachingUnitName;
	}

	public String getAdministrativeUnitName() {
		return administrativeUnitName;
	}

	public void setAdministrativeUnitName(String administrativeUnitName) {
		this.administrativeUnitName = administrativeUnitName;
	}

	public String getIdCardType() {
		return idCardType;
	}

	public void setIdCardType(String idCardType) {
		this.idCardType = idCardType;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	/**
	 * Returns the text exactly as it was set; no date parsing happens here.
	 */
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getNativePlace() {
		return nativePlace;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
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

	public String getCampusName() {
		return campusName;
	}

	public void setCampusName(String campusName) {
		this.campusName = campusName;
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

	public String getAdministrativeDuty() {
		return administrativeDuty;
	}

	public void setAdministrativeDuty(String administrativeDuty) {
		this.administrativeDuty = administrativeDuty;
	}

	public String getTeacherType() {
		return teacherType;
	}

	public void setTeacherType(String teacherType) {
		this.teacherType = teacherType;
	}

	public String getWorkingDate() {
		return workingDate;
	}

	public void setWorkingDate(String workingDate) {
		this.workingDate = workingDate;
	}

	public String getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getTeachingDate() {
		return teachingDate;
	}

	public void setTeachingDate(String teachingDate) {
		this.teachingDate = teachingDate;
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
	 * Returns the readable state for the export column; the code is read through getCurrentState.
	 */
	public String getCurrentStateName() {
		return currentStateName;
	}

	public void setCurrentStateName(String currentStateName) {
		this.currentStateName = currentStateName;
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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * May return null. Unboxing the result into a boolean without a check throws
	 * NullPointerException.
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

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	/**
	 * Returns the code only; the label for the export comes from getSex.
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
	 * Returns the state code, not the text shown in the export.
	 */
	public String getCurrentState() {
		return currentState;
	}

	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}
}
