/*
 * Loads Subject entities through BaseDao, either one by code used as the primary key or all of
 * them sorted by subject code.
 */
package com.talvirio.udf.major.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.Subject;
import com.talvirio.udf.major.dao.ISubjectDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository()
public class SubjectDaoImpl extends BaseDao<Subject> implements ISubjectDao {

	@Override
	public Subject getItem(String subjectCode) {
		return super.getObjectById(Subject.class, subjectCode);
	}

	@Override
	public List<Subject> getList() {
		final StringBuffer hql = new StringBuffer();
		hql.append("from com.talvirio.po.udf.Subject order by subjectCode");
		// null is passed as the parameter source because this HQL has no named parameters.
		return super.getObjectListByHql(hql.toString(), null);
	}

}
