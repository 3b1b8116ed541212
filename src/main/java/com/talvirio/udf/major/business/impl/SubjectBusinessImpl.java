/*
 * Reads subjects through the subject DAO and copies each one into a DTO with Spring BeanUtils. The
 * list method keeps only codes of six characters and prefixes each name with its code in brackets.
 */
package com.talvirio.udf.major.business.impl;

import com.talvirio.po.udf.Subject;
import com.talvirio.udf.major.business.ISubjectBusiness;
import com.talvirio.udf.major.dao.ISubjectDao;
import com.talvirio.udf.major.dto.SubjectDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service()
public class SubjectBusinessImpl implements ISubjectBusiness {

	@Resource
	private ISubjectDao subjectDao;
	
	@Override
	public SubjectDto getItem(String subjectCode) {
		Subject subject = subjectDao.getItem(subjectCode);
		SubjectDto subjectDto = new SubjectDto();
		// copyProperties copies the values of properties that share a name between the entity and
		// the DTO.
		BeanUtils.copyProperties(subject, subjectDto);
		return subjectDto;
	}

	@Override
	public List<SubjectDto> getList() {
		List<Subject> subjectList = subjectDao.getList();
		List<SubjectDto> dtoList = new ArrayList<SubjectDto>();
		for (Subject subject : subjectList) {
			// Only codes of exactly six characters pass. For example, code 080901 with name
			// Physics becomes a DTO named [080901]Physics, while a four-character code is skipped.
			if(subject.getSubjectCode().length() == 6) {
				SubjectDto dto = new SubjectDto();
				BeanUtils.copyProperties(subject, dto);
				String subjectName = new StringBuilder("[").append(dto.getSubjectCode()).append("]").append(dto.getSubjectName()).toString();
				dto.setSubjectName(subjectName);
				dtoList.add(dto);
			}
		}
		return dtoList;
	}

}
