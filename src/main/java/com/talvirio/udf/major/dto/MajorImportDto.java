/*
 * Holds one row of a major import or export spreadsheet, with every column kept as a String.
 * Fields marked ExcelField are read from an import sheet: notNull marks a column as required, and
 * rule names the ImportRule check for that column. ExcelExport gives the header used when a sheet
 * is written. The message field has only ExcelExport, so it is written out but never read in, and
 * it carries whatever text was set through setMessage.
 */
package com.talvirio.udf.major.dto;

import com.talvirio.component.annotation.ExcelExport;
import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

/**
 * professionalInfo:MajorImportDto
 */
public class MajorImportDto {

	/**
	 * Required column checked with ImportRule.LENGTH_10. The ExcelField and ExcelExport names are
	 * the same text, so the import and export headers match.
	 */
	@ExcelField(name = "专业号", notNull = true, rule = ImportRule.LENGTH_10)
	@ExcelExport(name = "专业号")
	private String majorNo;

	@ExcelField(name = "专业名称", notNull = true, rule = ImportRule.LENGTH_50)
	@ExcelExport(name = "专业名称")
	private String majorName;
	
	@ExcelField(name = "专业简称", rule = ImportRule.LENGTH_50)
	@ExcelExport(name = "专业简称")
	private String shortName;

	@ExcelField(name = "英文名称", rule = ImportRule.LENGTH_100)
	@ExcelExport(name = "英文名称")
	private String englishName;
	
	/**
	 * Required column with no ImportRule given, so notNull is the only check the annotation
	 * declares.
	 */
	@ExcelField(name = "所属院系号/名称", notNull = true)
	@ExcelExport(name = "所属院系号/名称")
	private String departmentId;
	
	@ExcelField(name = "建立年月")
	@ExcelExport(name = "建立年月")
	private String establishTime;

	/**
	 * Required column whose text must pass ImportRule.REGEX_INTEGER_OF_ONE. It is held as a String
	 * like every other field here.
	 */
	@ExcelField(name = "学制", notNull = true, rule = ImportRule.REGEX_INTEGER_OF_ONE)
	@ExcelExport(name = "学制")
	private String educationSys;

	@ExcelField(name = "培养层次", notNull = true)
	@ExcelExport(name = "培养层次")
	private String trainingLevel;

	@ExcelField(name = "国标专业", notNull = true)
	@ExcelExport(name = "国标专业")
	private String subjectCode;

	@ExcelField(name = "专业学位")
	@ExcelExport(name = "专业学位")
	private String professionalDegreeId;

	@ExcelField(name = "备注", rule = ImportRule.LENGTH_100)
	@ExcelExport(name = "备注")
	private String remark;
	
	/**
	 * Has ExcelExport but no ExcelField, so no import column fills it. Width 5120 is the only
	 * explicit column width set in this class.
	 */
	@ExcelExport(name = "导入失败原因", width = 5120)
	private String message;

	/**
	 * Starts as null and is only filled through setMessage. It must be set before export for its
	 * text to appear in the sheet.
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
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

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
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

	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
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
