/*
 * Maps a subject as a JPA entity keyed by the caller-assigned subjectCode string, with subjectName
 * as its only other persisted column.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity Subject.
 */
@Entity
public class Subject {

	@Id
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
