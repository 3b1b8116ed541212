/*
 * Stores each user's data scope as DataAuthorityDetail rows, each linking a user to one campus,
 * department or commencement-unit id tagged with an ObjectType value. setDataAuthority replaces a
 * user's scope: it loads and deletes all existing rows, then adds one row per comma-separated id
 * in each of the three id strings. getDataAuthority works the other way, grouping the rows by type
 * and joining ids and display names back into comma strings. The class-level Transactional
 * annotation lets the delete and the adds in setDataAuthority run in one transaction.
 */
package com.talvirio.udf.user.business.impl;

import com.talvirio.component.utils.IdGenerator;
import com.talvirio.metadata.enumeration.udf.ObjectType;
import com.talvirio.po.udf.DataAuthorityDetail;
import com.talvirio.udf.user.business.IDataAuthorityDetailBusiness;
import com.talvirio.udf.user.dao.IDataAuthorityDetailDao;
import com.talvirio.udf.user.dto.DataAuthorityDto;
import com.talvirio.udf.user.dto.DataAuthoritySearchDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据权限详情业务类.
 * 
 */
@Service
@Transactional
public class DataAuthorityDetailBusinessImpl implements IDataAuthorityDetailBusiness {

	@Resource
	private IDataAuthorityDetailDao dao;

	/**
	 * 新增数据权限
	 * 
	 * @param objectIds
	 * @param userId
	 * @param objectType
	 */
	@Override
	public void add(String[] objectIds, String userId, int objectType) {
		// Each id gets a new row with a fresh UUID. The loop does not remove duplicates, so a
		// repeated id produces repeated rows.
		for (String objectId : objectIds) {
			DataAuthorityDetail dataAuthorityDetail = new DataAuthorityDetail();
			dataAuthorityDetail.setDataAuthorityDetailId(IdGenerator.uuid());
			dataAuthorityDetail.setObjectId(objectId);
			dataAuthorityDetail.setUserId(userId);
			dataAuthorityDetail.setObjectType(objectType);
			dao.add(dataAuthorityDetail);
		}
	}

	/**
	 * 删除数据权限
	 * 
	 * @param dataAuthorityDetails
	 */
	@Override
	@Transactional
	public void delete(List<DataAuthorityDetail> dataAuthorityDetails) {
		dao.delete(dataAuthorityDetails);
	}

	/**
	 * 根据用户Id 获得数据权限
	 * 
	 * @param userId
	 * @return dataAuthoritySearchDto
	 */
	@Override
	public DataAuthoritySearchDto getDataAuthority(String userId) {
		List<DataAuthorityDetail> dataAuthorityDetailList = dao.getListByUserId(userId);
		List<String> campusIds = new ArrayList<>();
		List<String> departmentIds = new ArrayList<>();
		List<String> commencementUnitIds = new ArrayList<>();
		List<String> campusNames = new ArrayList<>();
		List<String> departmentNames = new ArrayList<>();
		List<String> departmentEducations = new ArrayList<>();
		List<String> commencementUnitNames = new ArrayList<>();

		// Rows whose type matches none of the three values are skipped. Names are read through the
		// related campus, department or unit object, which must be loaded and non-null, or a
		// NullPointerException follows.
		for (DataAuthorityDetail dataAuthorityDetail : dataAuthorityDetailList) {

			int objectType = dataAuthorityDetail.getObjectType();
			if (objectType == ObjectType.CAMPUS.getValue()) {
				campusIds.add(dataAuthorityDetail.getObjectId());
				campusNames.add(dataAuthorityDetail.getCampus().getCampusName());
			} else if (objectType ==ObjectType.DEPARTMENT.getValue()) {
				departmentIds.add(dataAuthorityDetail.getObjectId());
				departmentNames.add(dataAuthorityDetail.getDepartment().getDepartmentName());
				// Adding one entry per department keeps departmentEducations index-aligned with
				// departmentIds and departmentNames. A null isEducationAdministration would throw
				// here.
				departmentEducations.add(dataAuthorityDetail.getDepartment().getIsEducationAdministration().toString());
			} else if (objectType == ObjectType.COMMENCEMENT_UNIT.getValue()) {
				commencementUnitIds.add(dataAuthorityDetail.getObjectId());
				commencementUnitNames.add(dataAuthorityDetail.getDepartmentCommencementUnit().getDepartmentName());
			}
		}

		DataAuthoritySearchDto dataAuthoritySearchDto = new DataAuthoritySearchDto();
		dataAuthoritySearchDto.setUserId(userId);
		// StringUtils.join gives an empty string for an empty list, so a type with no rows yields
		// "" rather than null. For example, campus ids a and b become "a,b".
		dataAuthoritySearchDto.setCampusIds(StringUtils.join(campusIds, ","));
		dataAuthoritySearchDto.setDepartmentIds(StringUtils.join(departmentIds, ","));
		dataAuthoritySearchDto.setCommencementUnitIds(StringUtils.join(commencementUnitIds, ","));
		dataAuthoritySearchDto.setCampusNames(StringUtils.join(campusNames, ","));
		dataAuthoritySearchDto.setDepartmentNames(StringUtils.join(departmentNames, ","));
		dataAuthoritySearchDto.setDepartmentEducations(StringUtils.join(departmentEducations, ","));
		dataAuthoritySearchDto.setCommencementUnitNames(StringUtils.join(commencementUnitNames, ","));
		return dataAuthoritySearchDto;
	}

	/**
	 * 设置数据权限
	 * 
	 * @param dataAuthorityDto
	 */
	@Override
	public void setDataAuthority(DataAuthorityDto dataAuthorityDto) {
		List<DataAuthorityDetail> dataAuthorityDetailList = dao.getListByUserId(dataAuthorityDto.getUserId());
		// Existing rows are removed first, so a type left blank in the DTO ends up with no rows,
		// rather than keeping its old ones.
		delete(dataAuthorityDetailList);

		String campusIds = dataAuthorityDto.getCampusIds();
		// isNotBlank skips null, empty and whitespace-only strings. split(",") keeps empty middle
		// segments, so "a,,b" adds a row with an empty objectId, while "a,b," drops the trailing
		// empty one. Ids are not trimmed, so "a, b" stores " b".
		if (StringUtils.isNotBlank(campusIds)) {
			String[] campusIdArray = campusIds.split(",");
			add(campusIdArray, dataAuthorityDto.getUserId(),ObjectType.CAMPUS.getValue());
		}

		String departmentIds = dataAuthorityDto.getDepartmentIds();
		if (StringUtils.isNotBlank(departmentIds)) {
			String[] departmentIdArray = departmentIds.split(",");
			add(departmentIdArray, dataAuthorityDto.getUserId(),ObjectType.DEPARTMENT.getValue());
		}

		String commencementUnitIds = dataAuthorityDto.getCommencementUnitIds();
		if (StringUtils.isNotBlank(commencementUnitIds)) {
			String[] commencementUnitIdArray = commencementUnitIds.split(",");
			add(commencementUnitIdArray, dataAuthorityDto.getUserId(),ObjectType.COMMENCEMENT_UNIT.getValue());
		}
	}
}
