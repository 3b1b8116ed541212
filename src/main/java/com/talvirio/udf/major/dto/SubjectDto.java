/*
 * Pairs a subject code with its name as two independent Strings; both start null and are returned
 * exactly as set.
 */
package com.talvirio.udf.major.dto;

public class SubjectDto {

	private String subjectCode;

	private String subjectName;

	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}
}
