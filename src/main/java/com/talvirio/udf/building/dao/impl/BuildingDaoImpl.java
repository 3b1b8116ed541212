/*
 * Builds HQL queries over Building and runs them through BaseDao, passing a query object whose
 * properties fill the named parameters. The paged, combined-field and campus queries add a
 * not-deleted filter. getAll and the name and number lookups do not, so they also return
 * soft-deleted rows. Deletion is done by the business layer through update, never by removing
 * rows.
 */
package com.talvirio.udf.building.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Building;
import com.talvirio.udf.building.dao.IBuildingDao;
import com.talvirio.udf.building.dto.BuildingQueryDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class BuildingDaoImpl extends BaseDao<Building> implements IBuildingDao {

	@Override
	public List<Building> getAll() {
		return super.getObjectListByHql("from Building order by buildingNo", null);
	}

	@Override
	public Page<Building> getPagedList(BuildingQueryDto buildingQueryDto, int pageIndex, int pageSize) {
		String buildingNo=buildingQueryDto.getBuildingNo();
		String campusId=buildingQueryDto.getCampusId();
		String buildingType=buildingQueryDto.getBuildingType();
		String buildingName=buildingQueryDto.getBuildingName();
        Integer isEnabled=buildingQueryDto.getIsEnabled();
        
		StringBuilder strBuilder = new StringBuilder();
		// Sets isDeleted on the caller's object so the :isDeleted parameter has a value, which
		// means the caller's query object is changed by this call.
		buildingQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
		strBuilder.append(" from Building Where isDeleted = :isDeleted ");
		//楼房号
		if(StringUtils.isNotBlank(buildingNo)){
			// Replaces buildingNo on the caller's object with the SqlBuilder.LikeAllAndReplace
			// result, which then binds to the LIKE parameter; the same applies to buildingName.
			buildingQueryDto.setBuildingNo(SqlBuilder.LikeAllAndReplace(buildingQueryDto.getBuildingNo()));
			strBuilder.append(" and buildingNo LIKE :buildingNo");
		}
		//校区
		if(StringUtils.isNoneEmpty(campusId)){
			strBuilder.append(" and campusId =:campusId");
		}
		//楼房类型
		if(StringUtils.isNoneEmpty(buildingType)){
			strBuilder.append(" and buildingType =:buildingType");
		}
		//楼房名称
		if(StringUtils.isNoneEmpty(buildingName)){
			buildingQueryDto.setBuildingName(SqlBuilder.LikeAllAndReplace(buildingQueryDto.getBuildingName()));
			strBuilder.append(" and buildingName LIKE :buildingName");
		}
		//状态
		if(isEnabled!=null){
			strBuilder.append(" and isEnabled =:isEnabled");
		}
		strBuilder.append(" order by buildingNo ");
		// BaseDao takes pageSize before pageIndex, the reverse of this method's parameter order.
		return super.getObjectListByHql(strBuilder.toString(), buildingQueryDto, pageSize, pageIndex,false);
	}
	
	@Override
	public Building getItem(String id) {
		return super.getObjectById(Building.class, id);
	}

	@Override
	public void add(Building building) {
		super.saveObject(building);		
	}

	@Override
	public void update(Building building) {
		super.updateObject(building);		
	}

	@Override
	public List<Building> getListBybuilidngName(String buildingName) {
		// Uses a positional parameter and no isDeleted filter.
		return super.getObjectListByHql("from Building where buildingName=?", buildingName);	
	}

	@Override
	public List<Building> getListByBuildingNo(String buildingNo) {
		return super.getObjectListByHql("from Building where  buildingNo=?", buildingNo);

	}
	
	@Override
	public List<Building> getListByParam(BuildingQueryDto dto) {
		StringBuilder strBuilder = new StringBuilder();
		// Fields use exact equality, not LIKE, and blank fields add no clause, so an object with
		// only blank fields returns every non-deleted building.
		dto.setIsDeleted(IsDelete.NotDeleted.getValue());
		strBuilder.append("from Building where  1=1 and isDeleted=:isDeleted ");
		if (StringUtils.isNotBlank(dto.getCampusId())) {
			strBuilder.append(" and campusId=:campusId ");
		}
		if (StringUtils.isNotBlank(dto.getBuildingNo())) {
			strBuilder.append(" and buildingNo=:buildingNo ");
		}
		if (StringUtils.isNotBlank(dto.getBuildingName())) {
			strBuilder.append(" and buildingName=:buildingName ");
		}
		return super.getObjectListByHql(strBuilder.toString(), dto);
	}

	@Override
	public List<Building> getListByCampusId(String campusId) {
		// Uses its own query object, so the caller passes only an id. An empty or null campusId
		// returns every non-deleted building, ordered by number.
		BuildingQueryDto dto = new BuildingQueryDto();
		dto.setIsDeleted(IsDelete.NotDeleted.getValue());
		dto.setCampusId(campusId);
		StringBuffer hql = new StringBuffer("from Building where isDeleted=:isDeleted");
		if (StringUtils.isNoneEmpty(campusId)) {
			hql.append(" and campusId=:campusId");
		}
		hql.append(" order by buildingNo asc ");
		return super.getObjectListByHql(hql.toString(), dto);
	}
}
