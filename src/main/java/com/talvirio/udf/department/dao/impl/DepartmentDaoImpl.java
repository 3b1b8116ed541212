/*
 * Builds HQL strings for Department lookups and hands them, with a parameter object, to the
 * BaseDao query helpers. The named parameters in each string match properties set on the object
 * passed along. Several methods write into the caller's DTO or entity, setting isDeleted to the
 * not-deleted value and replacing search text with its LIKE form, so callers see changed fields
 * afterwards. The three list lookups query in chunks of 1000 values, and getDepartmentSelectList
 * and getList narrow results through DataAuthorityUtils.
 */
package com.talvirio.udf.department.dao.impl;

import com.talvirio.component.authority.DataAuthorityType;
import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.dao.IDepartmentDao;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DepartmentDaoImpl extends BaseDao<Department> implements IDepartmentDao {
	@Override
	public Page<Department> getPagedList(DepartmentQueryDto departmentQueryDto, int pageIndex, int pageSize) {
		StringBuilder strBuilder = new StringBuilder();
		
		// Set on the caller's DTO before the query runs because the base clause binds :isDeleted
		// from it.
		departmentQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		
		strBuilder.append("from Department Where isDeleted = :isDeleted");
		
		// The single-argument isNoneEmpty is true for any non-null, non-empty string, so
		// whitespace-only input still adds the filter.
		if (StringUtils.isNoneEmpty(departmentQueryDto.getCampusId())) {
			strBuilder.append(" and campusId = :campusId");
		}

		if (StringUtils.isNoneEmpty(departmentQueryDto.getDepartmentNo())) {
			// The DTO field is replaced in place with the value from SqlBuilder.LikeAllAndReplace,
			// and that value is what :departmentNo binds to.
			departmentQueryDto.setDepartmentNo(SqlBuilder.LikeAllAndReplace(departmentQueryDto.getDepartmentNo()));
			strBuilder.append(" and departmentNo LIKE :departmentNo");
		}
		
		if (StringUtils.isNoneEmpty(departmentQueryDto.getDepartmentName())) {
			departmentQueryDto.setDepartmentName(SqlBuilder.LikeAllAndReplace(departmentQueryDto.getDepartmentName()));
			strBuilder.append(" and departmentName LIKE :departmentName");
		}
		
	    // departmentId must be non-null here. "0" means no ancestor filter; any other id is
	    // matched with LIKE against parentIdList.
	    if(!departmentQueryDto.getDepartmentId().equals("0")){
			departmentQueryDto.setDepartmentId(SqlBuilder.LikeAllAndReplace(departmentQueryDto.getDepartmentId()));
			strBuilder.append(" and parentIdList LIKE :departmentId");
		}
		
		strBuilder.append(" order by departmentNo asc");
		// The helper takes pageSize before pageIndex, the reverse of this method's parameter
		// order.
		return super.getObjectListByHql(strBuilder.toString(), departmentQueryDto, pageSize, pageIndex, false);
	}

	@Override
	public Department getItem(String departmentId) {
		return super.getObjectById(Department.class, departmentId);
	}

	@Override
	public Department getItemByNo(String departmentNo) {
		DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
		departmentQueryDto.setDepartmentNo(departmentNo);
		departmentQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		// Only a row that is not deleted and has exactly this departmentNo can match;
		// getListByDepartmentNo runs the same condition but returns all matches.
		return super.getSingeObjectByHql("from Department where isDeleted = :isDeleted and departmentNo=:departmentNo", departmentQueryDto, false);
	}

	@Override
	public void add(Department department) {
		super.saveObject(department);
	}

	@Override
	public void update(Department department) {
		super.updateObject(department);
	}

	@Override
	public void delete(String departmentId) {
		super.deleteObjectById(Department.class, departmentId);
	}

	@Override
	public List<Department> getList(Department department) {
		// Filters on campusId alone, with no isDeleted condition.
		return super.getObjectListByHql("from Department where campusId =:campusId",department);
	}

	@Override
	public List<Department> getAll() {
		DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
		departmentQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		// SORT_SIMPLIFIED_CHINESE is a database function called from the HQL to order by name.
		return super.getObjectListByHql("from Department where isDeleted = :isDeleted order by SORT_SIMPLIFIED_CHINESE(departmentName) asc",departmentQueryDto);
	}

	@Override
	public List<Department> getItemByParentId(String parentId) {
		// Binds parentId to the positional ? parameter, with no isDeleted condition.
		return super.getObjectListByHql("from Department where parentId = ?",parentId);
	}

	@Override
	public List<Department> getDepartmentAllList(Department department) {
		department.setIsDeleted(IsDelete.NotDeleted.getValue());
		// "1=1" lets every optional clause below start with " and".
		StringBuffer hql = new StringBuffer(" from Department where 1=1 and isDeleted=:isDeleted ");
	    if(StringUtils.isNotBlank(department.getDepartmentNo())){
	    	department.setDepartmentNo(SqlBuilder.LikeAllAndReplace(department.getDepartmentNo()));
	    	hql.append(" and departmentNo LIKE :departmentNo");
	    }
	    if(StringUtils.isNotBlank(department.getDepartmentName())){
	    	department.setDepartmentName(SqlBuilder.LikeAllAndReplace(department.getDepartmentName()));
	    	hql.append(" and departmentName LIKE :departmentName");
	    }
	    // isStartClass is tested against null rather than blank, so any non-null value, including
	    // false, adds the filter.
	    if(department.getIsStartClass() != null){
	    	hql.append(" and isStartClass=:isStartClass");
	    }
	    if(StringUtils.isNotBlank(department.getDepartmentClassCode())){
	    	hql.append(" and departmentClassCode=:departmentClassCode");
	    }
	    if(StringUtils.isNotBlank(department.getDepartmentId())){
	    	hql.append(" and departmentId =:departmentId");
	    }
	    // This is always appended, so rows without a departmentClassCode never come back, whatever
	    // filters were set.
	    hql.append(" and departmentClassCode is not null ");
		hql.append(" order by departmentNo asc");
		return super.getObjectListByHql(hql.toString(), department);
	}

    @Override
    public List<Department> getListByQuery(String hqlWhere, DepartmentQueryDto departmentQueryDto) {
		StringBuffer hql = new StringBuffer(" from Department where isDeleted = :isDeleted ");
		if(StringUtils.isNotBlank(departmentQueryDto.getDepartmentClassCode())){
			hql.append(" and departmentClassCode=:departmentClassCode ");
		}
		// hqlWhere is appended verbatim directly after the previous condition, so it must start
		// with its own connector, e.g. " and campusId = '…'".
		if(StringUtils.isNoneBlank(hqlWhere)){
			hql.append(hqlWhere);
		}
		
	    if(StringUtils.isNotBlank(departmentQueryDto.getDepartmentNo())){
	    	departmentQueryDto.setDepartmentNo(SqlBuilder.LikeAllAndReplace(departmentQueryDto.getDepartmentNo()));
	    	hql.append(" and departmentNo LIKE :departmentNo");
	    }
	    if(StringUtils.isNotBlank(departmentQueryDto.getDepartmentName())){
	    	departmentQueryDto.setDepartmentName(SqlBuilder.LikeAllAndReplace(departmentQueryDto.getDepartmentName()));
	    	hql.append(" and departmentName LIKE :departmentName");
	    }
		// An empty list is skipped so the query never gets an "in" with no values. Without a list,
		// ids are not restricted.
		if(departmentQueryDto.getDepartmentIdList() != null && departmentQueryDto.getDepartmentIdList().size() > 0){
			hql.append(" and departmentId in :departmentIdList ");
		}
		hql.append(" order by SORT_SIMPLIFIED_CHINESE(departmentName) asc");
		// Set after the string is built but before the query runs, which is when :isDeleted is
		// bound.
		departmentQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getObjectListByHql(hql.toString(), departmentQueryDto);
    }

	@Override
	public List<Department> getListByDepartmentNames(List<String> departmentNameList) {
		List<Department> list = new ArrayList<Department>();
		List<String> batch = new ArrayList<String>();
		if(departmentNameList == null || departmentNameList.isEmpty()){
			return list;
		}
		// 分批查询，每批最多1000条
		int size = departmentNameList.size();
		// The batch count is the size divided by 1000, rounded up. For 2500 names, 2.5 rounds up
		// to 3 batches: 0–999, 1000–1999 and 2000–2499.
		double db = size/1000d;
		int length = (int) Math.ceil(db);
		for(int i=0; i < length; i++){
			// Only the last batch ends at size, because it may hold fewer than 1000 values.
			if(i == length-1){
				// The one batch list is reused, so it is cleared before each chunk is copied in.
				batch.clear();
				batch.addAll(departmentNameList.subList(i*1000,size));
				List<Department> departmentList = super.getObjectListByHql("from Department where departmentName in :list and isDeleted!='1'",batch);
				list.addAll(departmentList);
			}else{
				batch.clear();
				batch.addAll(departmentNameList.subList(i*1000,(i+1)*1000));
				List<Department> departmentList = super.getObjectListByHql("from Department where departmentName in :list and isDeleted!='1'",batch);
				list.addAll(departmentList);
			}
		}
		return list;
	}

    @Override
	public List<Department> getListByDepartmentNos(List<String> departmentNoList) {
		List<Department> list = new ArrayList<Department>();
		List<String> batch = new ArrayList<String>();
		if(departmentNoList == null || departmentNoList.isEmpty()){
			return list;
		}
		// 分批查询，每批最多1000条
		int size = departmentNoList.size();
		// Same chunking as getListByDepartmentNames, applied to department numbers.
		double db = size/1000d;
		int length = (int) Math.ceil(db);
		for(int i=0; i < length; i++){
			if(i == length-1){
				batch.clear();
				batch.addAll(departmentNoList.subList(i*1000,size));
				List<Department> departmentList = super.getObjectListByHql("from Department where departmentNo in :list and isDeleted!='1'",batch);
				list.addAll(departmentList);
			}else{
				batch.clear();
				batch.addAll(departmentNoList.subList(i*1000,(i+1)*1000));
				List<Department> departmentList = super.getObjectListByHql("from Department where departmentNo in :list and isDeleted!='1'",batch);
				list.addAll(departmentList);
			}
		}
		return list;
	}
    @Override
	public List<Department> getListByDepartmentNosNames(List<String> departmentNameList) {
		// Each value is matched against both name and number.
		List<Department> list = new ArrayList<Department>();
		List<String> batch = new ArrayList<String>();
		if(departmentNameList == null || departmentNameList.isEmpty()){
			return list;
		}
		// 分批查询，每批最多1000条
		int size = departmentNameList.size();
		double db = size/1000d;
		int length = (int) Math.ceil(db);
		for(int i=0; i < length; i++){
			if(i == length-1){
				batch.clear();
				batch.addAll(departmentNameList.subList(i*1000,size));
				// Results from each batch are appended without de-duplication, so one department
				// can appear more than once when its name and its number fall in different
				// batches.
				List<Department> departmentList = super.getObjectListByHql("from Department where (departmentName in :list or departmentNo in :list) and isDeleted!='1'",batch);
				list.addAll(departmentList);
			}else{
				batch.clear();
				batch.addAll(departmentNameList.subList(i*1000,(i+1)*1000));
				List<Department> departmentList = super.getObjectListByHql("from Department where (departmentName in :list or departmentNo in :list) and isDeleted!='1'",batch);
				list.addAll(departmentList);
			}
		}
		return list;
	}

	@Override
	public List<Department> getDepartmentSelectList(DepartmentQueryDto queryDto) {
		StringBuffer hql = new StringBuffer(" from Department where campusId =:campusId");
		// A system account gets every department in the campus. Other accounts are limited to the
		// ids from DataAuthorityUtils.getDepartmentList.
		if(!DataAuthorityUtils.isSystemAccount()){
			List<String> departmentIdList=DataAuthorityUtils.getDepartmentList();
			if(departmentIdList.size()==0){
				// With no permitted ids, "1!=1" makes the query return nothing instead of binding
				// an empty "in" list.
				hql.append(" AND 1!=1 ");
			}else{
				// Stores the permitted ids on the caller's DTO so :departmentIdList can bind from
				// it.
				queryDto.setDepartmentIdList(departmentIdList);
				hql.append(" and departmentId in :departmentIdList ");
			}
		}

		return super.getObjectListByHql(hql.toString(), queryDto);
	}

	@Override
	public List<Department> getListByDepartmentNo(String departmentNo) {
		Department department = new Department();
        department.setDepartmentNo(departmentNo);
        department.setIsDeleted(IsDelete.NotDeleted.getValue());
		return super.getObjectListByHql("from Department where isDeleted = :isDeleted and departmentNo=:departmentNo", department);
	}

	@Override
	public List<Department> getList() {
		Map<String, Object> param = new HashMap<>();
		StringBuilder strBuilder = new StringBuilder();
		param.put("isDeleted", IsDelete.NotDeleted.getValue());
		strBuilder.append("from Department Where isDeleted = :isDeleted");
		// The same param map goes to getUserDataAuthority and then to the query. Any parameter the
		// returned condition uses has to be in that map, limited by the commencement-unit and
		// department authority types.
		strBuilder.append(" and ").append(DataAuthorityUtils.getUserDataAuthority(param, new DataAuthorityType[]{DataAuthorityType.COMMENCEMENT_UNIT, DataAuthorityType.DEPARTMENT}));
		return super.getObjectListByHql(strBuilder.toString(),param);
	}
}
