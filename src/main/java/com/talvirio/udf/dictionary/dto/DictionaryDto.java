/*
 * Carries one dictionary record: its id, name, code, type and description, two string flags, a
 * first name and two Integer switches. All are plain nullable fields with matching getters and
 * setters and no checks.
 */
package com.talvirio.udf.dictionary.dto;

public class DictionaryDto {

	private String dataDictionaryName;

	private String code;

	/**
	 * dataNameFlag and dataCodeFlag are Strings, not booleans, so this class puts no limit on what
	 * they hold.
	 */
	private String dataNameFlag;

	private String dataCodeFlag;

	/**
	 * firstName is kept apart from dataDictionaryName; the class does not fill one from the other.
	 */
	private String firstName;

	private String dataDictionaryId;

	private String dataDictionaryType;

	private String description;

	/**
	 * isEnabled and isSystem are Integer, so each is null until set; any number is accepted, and
	 * nothing here reads them.
	 */
	private Integer isEnabled;

	private Integer isSystem;

	public String getDataDictionaryName() {
		return dataDictionaryName;
	}

	public void setDataDictionaryName(String dataDictionaryName) {
		this.dataDictionaryName = dataDictionaryName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDataNameFlag() {
		return dataNameFlag;
	}

	public void setDataNameFlag(String dataNameFlag) {
		this.dataNameFlag = dataNameFlag;
	}

	public String getDataCodeFlag() {
		return dataCodeFlag;
	}

	public void setDataCodeFlag(String dataCodeFlag) {
		this.dataCodeFlag = dataCodeFlag;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getDataDictionaryId() {
		return dataDictionaryId;
	}

	public void setDataDictionaryId(String dataDictionaryId) {
		this.dataDictionaryId = dataDictionaryId;
	}

	public String getDataDictionaryType() {
		return dataDictionaryType;
	}

	public void setDataDictionaryType(String dataDictionaryType) {
		this.dataDictionaryType = dataDictionaryType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getIsEnabled() {
		return isEnabled;
	}

	public void setIsEnabled(Integer isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}
}
