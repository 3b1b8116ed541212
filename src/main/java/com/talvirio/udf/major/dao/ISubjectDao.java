/*
 * Declares retrieval of a subject by code and the list of all subjects.
 */
package com.talvirio.udf.major.dao;

import com.talvirio.po.udf.Subject;

import java.util.List;

public interface ISubjectDao {
	
	public Subject getItem(String subjectCode);
	
	public List<Subject> getList();
}
