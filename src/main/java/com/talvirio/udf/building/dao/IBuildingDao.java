/*
 * Declares storage operations for Building entities: full and paged listing, lookup by id, insert
 * and update, and lists by name, by number, by campus, or by any mix of campus, number and name.
 */
package com.talvirio.udf.building.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Building;
import com.talvirio.udf.building.dto.BuildingQueryDto;

import java.util.List;

public interface IBuildingDao {
	List<Building> getAll();
	Page<Building> getPagedList(BuildingQueryDto buildingQueryDto, int pageIndex, int pageSize);
	Building getItem(String id);
	void add(Building building);
	void update(Building building);
	List<Building> getListBybuilidngName(String buildingName);

	List<Building> getListByBuildingNo(String buildingNo);
	/**
	 * 根据校区ID获取未删除的楼房列表
	 * @param campusId
	 * @return
	 */
	List<Building> getListByCampusId(String campusId);
	
	/**
	 * 根据条件获取列表
	 * @param buildingDto
	 * @return
	 */
	List<Building> getListByParam(BuildingQueryDto buildingDto);
	
}
