package com.talvirio.udf.building.business;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Building;
import com.talvirio.udf.building.dto.BuildingDto;
import com.talvirio.udf.building.dto.BuildingPageDto;
import com.talvirio.udf.building.dto.BuildingQueryDto;

import java.util.List;

/**
 * Building operations. In the implementation, add and update call validate first, and delete flags
 * rows as deleted instead of removing them.
 */
public interface IBuildingBusiness {
	
	/**
	 * 分页读取楼房信息
	 */
	Page<BuildingPageDto> getPagedList(BuildingQueryDto buildingQueryDto,int pageIndex,int pageSize);
	
	/**
	 * 通过楼房ID获取楼房信息
	 * @param id
	 * @return
	 */
	Building getItem(String id);
	
	/**
	 * 新增楼房信息
	 * @param dto
	 */
	void add(BuildingDto dto);
	
	/**
	 * 编辑保存楼房信息
	 */
	void update(BuildingDto dto);

	/**
	 * 删除楼房信息
	 * @param ids
	 */
	void delete(String[] ids);

	/**
	 * 判断校区是否存在楼房
	 */
	Boolean ExistBuildingByCampus(String campusId);

	/**
	 * 设置楼房启用状态
	 * @param buildingDto
	 */
	void setStatus(BuildingDto buildingDto);

	/**
	 * 校验楼房信息
	 * @param buildingDto
	 */
	void validate(BuildingDto buildingDto);
	
	/**
	 * 根据校区ID获取楼房列表
	 * @param campusId
	 * @return
	 */
	List<BuildingDto> getListByCampusId(String campusId);
}
