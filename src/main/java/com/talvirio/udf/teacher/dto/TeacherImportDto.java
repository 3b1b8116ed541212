/*
 * Describes one row of the teacher import. Every data field carries both ExcelField and
 * ExcelExport with the same label, so the same class can describe a row that is read in and one
 * that is written out under identical headers. All fields are Strings, so dates and values that
 * other classes store as codes arrive here as text. Any parsing or code lookup happens outside
 * this class. Only message has ExcelExport without ExcelField, which keeps it out of the import
 * columns while still giving it a column when exported.
 */
package com.talvirio.udf.teacher.dto;

import com.talvirio.component.annotation.ExcelExport;
import com.talvirio.component.annotation.ExcelField;

/**
 * A row of the teacher import: the fields marked ExcelField are its columns, in order; message holds why the row failed.
 */
public class TeacherImportDto {

	/**
	 * The labels here match TeacherExportDto field for field and in the same order. A label
	 * changed in one class has to be changed in the other for their headers to line up.
	 */
	@ExcelField(name = "教师工号")
	@ExcelExport(name = "教师工号")
	private String teacherNo;

	@ExcelField(name = "姓名")
	@ExcelExport(name = "姓名")
	private String teacherName;

	@ExcelField(name = "曾用名")
	@ExcelExport(name = "曾用名")
	private String usedName;

	/**
	 * Holds the cell text as given rather than a code; TeacherPageDto keeps the code in sexCode
	 * instead.
	 */
	@ExcelField(name = "性别")
	@ExcelExport(name = "性别")
	private String sex;

	/**
	 * Holds the unit as text from the sheet. This class has no teachingUnitId, and
	 * TeacherExportDto uses teachingUnitName for the same header, so a copy by field name would
	 * not fill it.
	 */
	@ExcelField(name = "教学单位")
	@ExcelExport(name = "教学单位")
	private String teachingUnit;

	/**
	 * Differs in name from administrativeUnitName in the export class, though the header is the
	 * same.
	 */
	@ExcelField(name = "行政单位")
	@ExcelExport(name = "行政单位")
	private String administrativeUnit;

	@ExcelField(name = "身份证件类型")
	@ExcelExport(name = "身份证件类型")
	private String idCardType;

	@ExcelField(name = "身份证件号")
	@ExcelExport(name = "身份证件号")
	private String idCard;

	/**
	 * Kept as a String, while TeacherPageDto types the same field as Date. Moving it between the
	 * classes needs an explicit conversion, as do workingDate, arrivalDate and teachingDate.
	 */
	@ExcelField(name = "出生日期")
	@ExcelExport(name = "出生日期")
	private String birthday;

	@ExcelField(name = "籍贯")
	@ExcelExport(name = "籍贯")
	private String nativePlace;

	@ExcelField(name = "民族")
	@ExcelExport(name = "民族")
	private String nation;

	@ExcelField(name = "国籍")
	@ExcelExport(name = "国籍")
	private String nationality;

	@ExcelField(name = "婚姻状况")
	@ExcelExport(name = "婚姻状况")
	private String maritalStatus;

	@ExcelField(name = "港澳台侨外")
	@ExcelExport(name = "港澳台侨外")
	private String overseasChinese;

	@ExcelField(name = "政治面貌")
	@ExcelExport(name = "政治面貌")
	private String politicalStatus;

	@ExcelField(name = "健康状况")
	@ExcelExport(name = "健康状况")
	private String health;

	/**
	 * Named campus here but campusName in the export class under the same header.
	 */
	@ExcelField(name = "所在校区")
	@ExcelExport(name = "所在校区")
	private String campus;

	@ExcelField(name = "最高学历")
	@ExcelExport(name = "最高学历")
	private String highestEducation;

	@ExcelField(name = "最高学位")
	@ExcelExport(name = "最高学位")
	private String highestDegree;

	@ExcelField(name = "最高职称")
	@ExcelExport(name = "最高职称")
	private String highestTitle;

	@ExcelField(name = "行政职务")
	@ExcelExport(name = "行政职务")
	private String administrativeDuty;

	@ExcelField(name = "教师类型")
	@ExcelExport(name = "教师类型")
	private String teacherType;

	/**
	 * Plain text, with no format enforced by this class. A value that cannot be read as a date is
	 * only noticed by whatever later converts it.
	 */
	@ExcelField(name = "参加工作年月")
	@ExcelExport(name = "参加工作年月")
	private String workingDate;

	@ExcelField(name = "来校日期")
	@ExcelExport(name = "来校日期")
	private String arrivalDate;

	@ExcelField(name = "从教年月")
	@ExcelExport(name = "从教年月")
	private String teachingDate;

	@ExcelField(name = "编制类别")
	@ExcelExport(name = "编制类别")
	private String compilationCategory;

	@ExcelField(name = "教职工类别")
	@ExcelExport(name = "教职工类别")
	private String staffCategory;

	@ExcelField(name = "任课状况")
	@ExcelExport(name = "任课状况")
	private String classroomSituation;

	/**
	 * Holds the text under the state header. In TeacherExportDto and TeacherPageDto a field with
	 * this same name holds the code instead, so copying by name would put this text into a code
	 * field.
	 */
	@ExcelField(name = "当前状态")
	@ExcelExport(name = "当前状态")
	private String currentState;

	@ExcelField(name = "研究方向")
	@ExcelExport(name = "研究方向")
	private String researchDirection;

	@ExcelField(name = "办公电话")
	@ExcelExport(name = "办公电话")
	private String officePhone;

	@ExcelField(name = "移动电话")
	@ExcelExport(name = "移动电话")
	private String mobilePhone;

	@ExcelField(name = "传真号码")
	@ExcelExport(name = "传真号码")
	private String fax;

	@ExcelField(name = "电子信箱")
	@ExcelExport(name = "电子信箱")
	private String email;

	@ExcelField(name = "QQ")
	@ExcelExport(name = "QQ")
	private String qq;

	@ExcelField(name = "微信号")
	@ExcelExport(name = "微信号")
	private String wechat;

	@ExcelField(name = "邮政编码")
	@ExcelExport(name = "邮政编码")
	private String postalCode;

	/**
	 * Last field carrying ExcelField; message below is not an import column.
	 */
	@ExcelField(name = "通信地址")
	@ExcelExport(name = "通信地址")
	private String address;

	/**
	 * The only field given a width attribute. It is null until something records a reason for the
	 * row's failure.
	 */
	@ExcelExport(name = "导入失败原因", width = 5120)
	private String message;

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

	/**
	 * Returns the unit text from the sheet, not an id.
	 */
	public String getTeachingUnit() {
		return teachingUnit;
	}

	public void setTeachingUnit(String teachingUnit) {
		this.teachingUnit = teachingUnit;
	}

	public String getAdministrativeUnit() {
		return administrativeUnit;
	}

	public void setAdministrativeUnit(String administrativeUnit) {
		this.administrativeUnit = administrativeUnit;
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

	public String getCampus() {
		return campus;
	}

	public void setCampus(String campus) {
		this.campus = campus;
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
	 * Returns the state text as read, not a code, unlike getCurrentState in the other two classes.
	 */
	public String getCurrentState() {
		return currentState;
	}

	public void setCurrentState(String currentState) {
		this.currentState = currentState;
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

	/**
	 * Returns null for a row where no reason was ever set.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Overwrites any earlier text rather than appending, so when a row has several problems the
	 * last call decides what is kept.
	 */
	public void setMessage(String message) {
		this.message = message;
	}
}
