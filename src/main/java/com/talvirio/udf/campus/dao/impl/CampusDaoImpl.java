/*
 * Implements ICampusDao on top of BaseDao by building HQL strings and binding their named
 * parameters from a holder object whose properties carry the same names. Every query except
 * getItem keeps only rows whose isDeleted equals IsDelete.NotDeleted, which is set on the holder
 * just before the query runs. getAll can also limit rows to the campuses the current account may
 * see, using DataAuthorityUtils.
 */
package com.talvirio.udf.campus.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Campus;
import com.talvirio.udf.campus.dao.ICampusDao;
import com.talvirio.udf.campus.dto.CampusQueryDto;
import com.talvirio.udf.campus.dto.CampusValidateDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class CampusDaoImpl extends BaseDao<Campus> implements ICampusDao {

	@Override
	public Page<Campus> getPagedList(CampusQueryDto campusQueryDto, int pageIndex, int pageSize) {
		// 分页
		StringBuilder sbBuilder = new StringBuilder();
		// Only isDeleted is referenced, so other filter fields on the query DTO do not narrow the
		// page; rows come back sorted by campus number.
		sbBuilder.append("from Campus where isDeleted=:isDeleted order by campusNo asc");
		// The caller's DTO is changed in place so that the :isDeleted parameter can be bound from
		// it.
		campusQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getObjectListByHql(sbBuilder.toString(), campusQueryDto, pageSize, pageIndex, false);
	}

	@Override
	public Campus getItem(String campusId) {
		return super.getObjectById(Campus.class, campusId);
	}

	@Override
	public void add(Campus campus) {
		super.saveObject(campus);
	}

	@Override
	public void update(Campus campus) {
		super.updateObject(campus);
	}

	@Override
	public void delete(String campusId) {
		super.deleteObjectById(Campus.class, campusId);
	}

	@Override
	public List<Campus> getAll(CampusQueryDto queryDto) {
		queryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		StringBuilder sb = new StringBuilder();
		sb.append("Select c from  Campus c where 1=1 ");
		// The restriction applies only when the DTO asks for it and the current account is not a
		// system account; a system account sees every non-deleted campus.
		if (queryDto.isAuthority() && !DataAuthorityUtils.isSystemAccount()) {
			List<String> campusList = DataAuthorityUtils.getCampusList();
			if (campusList.size() == 0) { // 如果查询不到校区，则加一个条件来过滤，让其获取不到任何数据
				sb.append(" AND 1!=1 ");
			} else {
				queryDto.setCampusList(campusList);
				sb.append(" and c.campusId in:campusList ");
			}
		}
		// The first statement of this method sets isDeleted, so this clause is appended whenever
		// IsDelete.NotDeleted yields a non-null value.
		if (queryDto.getIsDeleted() != null) {
			sb.append(" and isDeleted =:isDeleted ");
		}
		sb.append(" ORDER BY campusNo ");
		return super.getObjectListByHql(sb.toString(), queryDto);
	}

	@Override
	public List<Campus> getList(CampusQueryDto campusQueryDto) {
		StringBuilder sbBuilder = new StringBuilder();
		sbBuilder.append("from Campus where 1=1 and isDeleted=:isDeleted ");
		if (StringUtils.isNotBlank(campusQueryDto.getCampusNo())) {
			sbBuilder.append(" and campusNo=:campusNo ");
		}
		if (StringUtils.isNotBlank(campusQueryDto.getCampusName())) {
			sbBuilder.append(" and campusName=:campusName ");
		}
		sbBuilder.append(" order by campusNo");

		// A separate CampusValidateDto carries the bound values, so the caller's DTO is left
		// unchanged; a blank number or name adds no clause, giving an exact-match search on
		// whichever fields are filled in.
		CampusValidateDto campusValidateDto = new CampusValidateDto();
		campusValidateDto.setCampusNo(campusQueryDto.getCampusNo());
		campusValidateDto.setCampusName(campusQueryDto.getCampusName());
		campusValidateDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getObjectListByHql(sbBuilder.toString(), campusValidateDto);
	}

	@Override
	public List<Campus> getListByCampusNo(String campusNo) {
		StringBuilder sbBuilder = new StringBuilder();
		sbBuilder.append("from Campus where 1=1 and campusNo=:campusNo and isDeleted=:isDeleted");
		// A fresh Campus entity serves only as the parameter holder for :campusNo and :isDeleted;
		// nothing is saved.
		Campus campus = new Campus();
		campus.setCampusNo(campusNo);
		campus.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getObjectListByHql(sbBuilder.toString(), campus);
	}

	@Override
	public List<Campus> getListByCampusName(String campusName) {
		StringBuilder sbBuilder = new StringBuilder();
		sbBuilder.append("from Campus where 1=1 and campusName=:campusName and isDeleted=:isDeleted ");
		Campus campus = new Campus();
		campus.setCampusName(campusName);
		campus.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getObjectListByHql(sbBuilder.toString(), campus);
	}
}
