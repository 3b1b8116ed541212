/*
 * Declares subject lookup by code and a full list of subjects, both as DTOs.
 */
package com.talvirio.udf.major.business;

import com.talvirio.udf.major.dto.SubjectDto;

import java.util.List;

public interface ISubjectBusiness {
	
	public SubjectDto getItem(String subjectCode);
	
	public List<SubjectDto> getList();
}
