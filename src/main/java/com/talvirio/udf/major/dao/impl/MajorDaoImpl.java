/*
 * Reads and writes Major entities through BaseDao, building HQL whose named parameters come from a
 * MajorQueryDto or from a list. Optional filters are appended only when the matching query field
 * is set, and a department id of -1 adds no condition. Several methods change the caller's DTO in
 * place: they turn majorNo or majorName into a LIKE pattern, or set isDeleted or departmentIdList.
 * Lookups by many names or numbers run in batches of 1000 values.
 */
package com.talvirio.udf.major.dao.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository()
public class MajorDaoImpl extends BaseDao<Major> implements IMajorDao {

	/**
	 * Looks up by primary key with no isDeleted condition.
	 */
	public Major getItem(String majorId) {
		return super.getObjectById(Major.class, majorId);
	}

	public Major getItemByNo(String majorNo) {
		// A fresh DTO carries only majorNo and the not-deleted value as the named parameters, so
		// the caller's objects are left unchanged.
		MajorQueryDto majorQueryDto = new MajorQueryDto();
		majorQueryDto.setMajorNo(majorNo);
		majorQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getSingeObjectByHql(
				"from Major where isDeleted = :isDeleted and majorNo=:majorNo", majorQueryDto, false);
	}
	
	@Override
	public List<Major> getList(String majorIds) {
		// Input like a,'b', c is trimmed piece by piece and loses one pair of surrounding single
		// quotes, giving [a, b, c].
		List<String> majorIdList = splitIds(majorIds);
		// Null or empty input returns here without running an IN over an empty list.
		if (majorIdList.isEmpty()) {
			return new ArrayList<Major>();
		}
		// The ids are bound as the list parameter, and no isDeleted condition is applied.
		return super.getObjectListByHql("from com.talvirio.po.udf.Major m where majorId in :list", majorIdList);
	}

	/**
	 * A lone quote ' is kept because stripping needs at least two characters, while '' is stripped
	 * to empty and dropped.
	 */
	private static List<String> splitIds(String ids) {
		List<String> idList = new ArrayList<String>();
		if (ids == null) {
			return idList;
		}
		for (String part : ids.split(",")) {
			String id = part.trim();
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1);
			}
			if (!id.isEmpty()) {
				idList.add(id);
			}
		}
		return idList;
	}
	
	@Override
	public Page<Major> getPagedList(MajorQueryDto majorQueryDto,
			int pageIndex, int pageSize) {
		// The values are read before the DTO is modified, so the checks below test the caller's
		// raw input.
		String departmentId = majorQueryDto.getDepartmentId();
		String majorNo = majorQueryDto.getMajorNo();
		String majorName = majorQueryDto.getMajorName();
		Integer educationSys = majorQueryDto.getEducationSys();
		String trainingLevelCode = majorQueryDto.getTrainingLevelCode();
		final StringBuffer hql = new StringBuffer();
		hql.append(" from com.talvirio.po.udf.Major where isDeleted = :isDeleted");
		if (StringUtils.isNoneEmpty(departmentId) && !departmentId.equals("-1")) {
			hql.append(" and departmentId = :departmentId");
		}
		if (StringUtils.isNoneEmpty(majorNo)) {
			// The caller's DTO is changed in place: majorNo now holds the LIKE pattern that the
			// query binds.
			majorQueryDto.setMajorNo(SqlBuilder.LikeAllAndReplace(majorQueryDto
					.getMajorNo()));
			hql.append(" and majorNo LIKE :majorNo");
		}
		if (StringUtils.isNoneEmpty(majorName)) {
			majorQueryDto.setMajorName(SqlBuilder.LikeAllAndReplace(majorQueryDto
					.getMajorName()));
			hql.append(" and majorName LIKE :majorName");
		}
		// A value of zero still adds the condition; only null skips it.
		if (educationSys!=null) {
			hql.append(" and educationSys = :educationSys");
		}
		if (StringUtils.isNoneEmpty(trainingLevelCode) && !trainingLevelCode.equals("-1")) {
			hql.append(" and trainingLevelCode = :trainingLevelCode");
		}
		hql.append(" order by majorNo");
		// Set after the conditions are built so that :isDeleted has a value. The whole DTO is
		// passed as the source of the named parameters.
		majorQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		// pageSize comes before pageIndex in this BaseDao call, which is the reverse of this
		// method's own parameters.
		return super.getObjectListByHql(hql.toString(),
				majorQueryDto, pageSize, pageIndex, false);
	}

	public void add(Major major) {
		super.saveObject(major);
	}

	public void update(Major major) {
		super.updateObject(major);
	}

	@Override
	public void updateAll(List<Major> majorList) {
		super.saveOrUpdateObjectAll(majorList);
	}

	public void delete(String majorId) {
		// Does not set isDeleted; removal is left to BaseDao.deleteObjectById.
		super.deleteObjectById(Major.class, majorId);
	}

	@Override
	public List<Major> getList(MajorQueryDto majorQueryDto) {
		StringBuilder sb = new StringBuilder();
		// The fetch join loads each department in the same query. Because a condition on
		// d.departmentClassCode is added below, majors without a department are excluded despite
		// the left join.
		sb.append("select c from Major c  left join fetch c.department d where 1=1");
		// The not-deleted value is written into the HQL text instead of being bound as a
		// parameter.
		sb.append(" and c.isDeleted = ")
				.append(IsDelete.NotDeleted.getValue()).append(" ");
		if (StringUtils.isNoneEmpty(majorQueryDto.getDepartmentId())
				&& !majorQueryDto.getDepartmentId().equals("-1")) {
			sb.append(" and c.departmentId =:departmentId");
		}
		// Both columns are matched against the single majorNo parameter, which takes majorName
		// when no number is given.
		if (StringUtils.isNoneEmpty(majorQueryDto.getMajorNo())
				|| StringUtils.isNoneEmpty(majorQueryDto.getMajorName())) {
			majorQueryDto.setMajorNo(SqlBuilder.LikeAllAndReplace(StringUtils.isNoneEmpty(majorQueryDto
					.getMajorNo()) ? majorQueryDto.getMajorNo() : majorQueryDto.getMajorName()));
			sb.append(" and  (c.majorNo LIKE :majorNo  or c.majorName LIKE :majorNo )");
		}
		if (StringUtils.isNoneEmpty(majorQueryDto.getTrainingLevelCode())) {
			sb.append(" and c.trainingLevelCode =:trainingLevelCode");
		}
		// Ids in majorIds are excluded here, whereas getAllList uses the same field to keep only
		// those ids.
		if (majorQueryDto.getMajorIds() != null
				&& majorQueryDto.getMajorIds().size() > 0) {
			sb.append(" and c.majorId not in:majorIds");
		}
		// Only majors whose department has class code 1 are returned.
		sb.append(" and d.departmentClassCode =1 ");
		sb.append(" order by c.majorNo asc ");

		return super.getObjectListByHql(sb.toString(), majorQueryDto);
	}
	
	@Override
	public List<Major> getListByMajorNames(List<String> majorNameList) {
		List<Major> list = new ArrayList<Major>();
		List<String> batch = new ArrayList<String>();
		// Null or empty input returns an empty list without querying.
		if (majorNameList != null && !majorNameList.isEmpty()) {
			int size = majorNameList.size();
			// For 2500 names, db is 2.5 and length is 3, so the batches cover indexes 0–999,
			// 1000–1999 and 2000–2499.
			double db = (double) size / 1000;
			// 获得第一个大于等于db的整数就是次数
			int length = (int) Math.ceil(db);
			for (int i = 0; i < length; i++) {
				// The last batch ends at size rather than (i + 1) * 1000, so a size that is not a
				// multiple of 1000 stays within the list.
				if (i == length - 1) {
					// The batch list is reused, so each query must finish before the list
					// is cleared.
					batch.clear();
					batch.addAll(majorNameList.subList(i * 1000, size));
					List<Major> majorList = super
							.getObjectListByHql(
									"from Major where majorName in :list and isDeleted!='1'",
									batch);
					// Results are appended in batch order, so the output follows the batch order
					// rather than any database ordering.
					list.addAll(majorList);
				} else {
					batch.clear();
					batch.addAll(majorNameList.subList(i * 1000, (i + 1) * 1000));
					List<Major> majorList = super
							.getObjectListByHql(
									"from Major where majorName in :list and isDeleted!='1'",
									batch);
					list.addAll(majorList);
				}
			}
			return list;
		} else {
			return list;
		}
	}
	
	@Override
	public List<Major> getListByMajorNos(List<String> majorNoList) {
		// Uses the same 1000-value batching as getListByMajorNames, but matches majorNo instead of
		// majorName.
		List<Major> list = new ArrayList<Major>();
		List<String> batch = new ArrayList<String>();
		if (majorNoList != null && !majorNoList.isEmpty()) {
			int size = majorNoList.size();
			double db = (double) size / 1000;
			// 获得第一个大于等于db的整数就是次数
			int length = (int) Math.ceil(db);
			for (int i = 0; i < length; i++) {
				if (i == length - 1) {
					batch.clear();
					batch.addAll(majorNoList.subList(i * 1000, size));
					List<Major> majorList = super
							.getObjectListByHql(
									"from Major where majorNo in :list and isDeleted!='1'",
									batch);
					list.addAll(majorList);
				} else {
					batch.clear();
					batch.addAll(majorNoList.subList(i * 1000, (i + 1) * 1000));
					List<Major> majorList = super
							.getObjectListByHql(
									"from Major where majorNo in :list and isDeleted!='1'",
									batch);
					list.addAll(majorList);
				}
			}
			return list;
		} else {
			return list;
		}
		
	}

	@Override
	public List<Major> getAllList(MajorQueryDto queryDto) {
		StringBuilder sb = new StringBuilder();
		// distinct removes the repeats that the join produces when a major has several GradeMajor
		// rows.
		sb.append("select distinct c from  Major c ");
		// Because this is a left join, majors with no GradeMajor rows still appear unless a grade
		// filter is added.
		sb.append("  left join c.GradeMajor d where 1=1 ");
		sb.append(" and c.isDeleted = ").append(IsDelete.NotDeleted.getValue()).append(" ");
		// A grade of null or -1 adds no grade condition.
		if (queryDto.getGrade() != null && queryDto.getGrade() != -1) {
			sb.append(" and d.grade =:grade");
		}
		if ((StringUtils.isNotBlank(queryDto.getDepartmentId()) && !queryDto.getDepartmentId().equals("-1"))) {
			sb.append(" and c.departmentId =:departmentId");
		}
		if (StringUtils.isNoneBlank(queryDto.getTrainingLevelCode())) {
			sb.append(" and c.trainingLevelCode =:trainingLevelCode");
		}
		if (queryDto.getMajorIds() != null && queryDto.getMajorIds().size() > 0) {
			sb.append(" and c.majorId in:majorIds");
		}
		// Department restriction applies only when isAuthority is true and the current account is
		// not a system account.
		if (queryDto.getIsAuthority()!=null && queryDto.getIsAuthority() && !DataAuthorityUtils.isSystemAccount()) {
			List<String> departmentIdList = DataAuthorityUtils.getDepartmentList();
			// An empty department list adds 1!=1, so the query returns no rows instead of every
			// department.
			if(departmentIdList.size()==0) {
				sb.append(" AND 1!=1 ");
			} else {
				// The list is stored on the DTO so that it binds as :departmentIdList.
				queryDto.setDepartmentIdList(departmentIdList);
				sb.append(" and c.departmentId in :departmentIdList ");
			} 
		}
		// Unlike the other queries here, which order by majorNo, this one orders by major name.
		sb.append(" order by SORT_SIMPLIFIED_CHINESE(c.majorName) asc ");
		
		return super.getObjectListByHql(sb.toString(), queryDto);
	}

}
