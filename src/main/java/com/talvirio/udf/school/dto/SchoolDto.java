/*
 * Mutable record of one school's profile: identity, names, codes, officials, contact details,
 * founding date and audit stamps, each stored and returned unchanged through its getter and
 * setter. No field is validated or derived from another. In particular, the founding date is split
 * over several String fields that nothing here combines or checks.
 */
package com.talvirio.udf.school.dto;

import java.util.Date;

public class SchoolDto {

	/**
	 * The month part is held as a String, so values such as 13 or plain text are accepted. Nothing
	 * ties it to schoolDateDay or schoolCreateYear.
	 */
	private String schoolDateMonth;

	/**
	 * schoolDateDay and schoolCreateDay, declared further down, are two separate Strings, and
	 * setting one does not update the other.
	 */
	private String schoolDateDay;

	private String schoolId;

	private String updateUserId;

	/**
	 * The getter returns this Date instance itself, so a caller that mutates it changes the stored
	 * update time. createTime works the same way.
	 */
	private Date updateTime;

	/**
	 * A year kept as a String, so leading zeros and non-numeric text are stored as given.
	 * Comparing two years needs numeric parsing rather than String order, since "999" sorts after
	 * "1000".
	 */
	private String schoolCreateYear;

	private String schoolCode;

	private String createUserId;

	private Date createTime;

	private String schoolName;

	private String schoolQualityCode;

	private String schoolTypeCode;

	private String englishName;

	private String managementDepartment;

	private String legalPersonNo;

	private String legalPersonCertificateNo;

	private String principal;

	private String partycommitteeSuperintendent;

	/**
	 * The only numeric field apart from the Dates. As an Integer it is null until set, and
	 * unboxing it then throws NullPointerException.
	 */
	private Integer subjectCategoryAmount;

	/**
	 * Free text; the class sets no length limit on it.
	 */
	private String history;

	private String email;

	/**
	 * Postal code, telephone and fax are Strings, so leading zeros and separators survive as
	 * entered.
	 */
	private String postalCode;

	private String schoolAddress;

	private String website;

	private String telephone;

	private String fax;

	/**
	 * Independent of schoolDateDay, so a caller reading the founding day must know which of the
	 * two was filled.
	 */
	private String schoolCreateDay;

	public String getSchoolDateMonth() {
		return schoolDateMonth;
	}

	public void setSchoolDateMonth(String schoolDateMonth) {
		this.schoolDateMonth = schoolDateMonth;
	}

	public String getSchoolDateDay() {
		return schoolDateDay;
	}

	public void setSchoolDateDay(String schoolDateDay) {
		this.schoolDateDay = schoolDateDay;
	}

	public String getSchoolId() {
		return schoolId;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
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

	/**
	 * Stores the given Date reference, not a copy.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getSchoolCreateYear() {
		return schoolCreateYear;
	}

	public void setSchoolCreateYear(String schoolCreateYear) {
		this.schoolCreateYear = schoolCreateYear;
	}

	public String getSchoolCode() {
		return schoolCode;
	}

	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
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

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getSchoolQualityCode() {
		return schoolQualityCode;
	}

	public void setSchoolQualityCode(String schoolQualityCode) {
		this.schoolQualityCode = schoolQualityCode;
	}

	public String getSchoolTypeCode() {
		return schoolTypeCode;
	}

	public void setSchoolTypeCode(String schoolTypeCode) {
		this.schoolTypeCode = schoolTypeCode;
	}

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getManagementDepartment() {
		return managementDepartment;
	}

	public void setManagementDepartment(String managementDepartment) {
		this.managementDepartment = managementDepartment;
	}

	public String getLegalPersonNo() {
		return legalPersonNo;
	}

	public void setLegalPersonNo(String legalPersonNo) {
		this.legalPersonNo = legalPersonNo;
	}

	public String getLegalPersonCertificateNo() {
		return legalPersonCertificateNo;
	}

	public void setLegalPersonCertificateNo(String legalPersonCertificateNo) {
		this.legalPersonCertificateNo = legalPersonCertificateNo;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getPartycommitteeSuperintendent() {
		return partycommitteeSuperintendent;
	}

	public void setPartycommitteeSuperintendent(String partycommitteeSuperintendent) {
		this.partycommitteeSuperintendent = partycommitteeSuperintendent;
	}

	public Integer getSubjectCategoryAmount() {
		return subjectCategoryAmount;
	}

	public void setSubjectCategoryAmount(Integer subjectCategoryAmount) {
		this.subjectCategoryAmount = subjectCategoryAmount;
	}

	public String getHistory() {
		return history;
	}

	public void setHistory(String history) {
		this.history = history;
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

	public String getSchoolAddress() {
		return schoolAddress;
	}

	public void setSchoolAddress(String schoolAddress) {
		this.schoolAddress = schoolAddress;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getSchoolCreateDay() {
		return schoolCreateDay;
	}

	public void setSchoolCreateDay(String schoolCreateDay) {
		this.schoolCreateDay = schoolCreateDay;
	}
}
