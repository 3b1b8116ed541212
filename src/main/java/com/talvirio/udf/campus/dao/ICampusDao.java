/*
 * Declares the persistence operations for Campus records: paged and filtered queries, lookup by
 * id, by campus number or by name, and add, update and delete; CampusDaoImpl implements them with
 * HQL.
 */
package com.talvirio.udf.campus.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Campus;
import com.talvirio.udf.campus.dto.CampusQueryDto;

import java.util.List;

public interface ICampusDao {
	Page<Campus> getPagedList(CampusQueryDto campusQueryDto, int pageIndex, int pageSize);

	Campus getItem(String campusId);

	void add(Campus campus);

	void update(Campus campus);

	void delete(String campusId);

	/**
	 * 校区列表根据权限过滤
	 */
	List<Campus> getAll(CampusQueryDto queryDto);

	List<Campus> getList(CampusQueryDto campusQueryDto);

	List<Campus> getListByCampusNo(String campusNo);

	List<Campus> getListByCampusName(String campusName);
}
