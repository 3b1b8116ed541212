/*
 * Declares persistence for Major records: lookups by id, number, names or numbers, filtered and
 * paged queries, and saving, updating and deleting.
 */
package com.talvirio.udf.major.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Major;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.util.List;

public interface IMajorDao {
	Major getItem(String majorId);

	Major getItemByNo(String majorNo);

	/**
	 * majorIds is a single comma-separated string, unlike the list-based lookups further down.
	 */
	List<Major> getList(String majorIds);

	Page<Major> getPagedList(MajorQueryDto majorQueryDto, int pageIndex,
			int pageSize);

	void add(Major major);

	void update(Major major);

	void updateAll(List<Major> majorList);

	void delete(String majorId);

	List<Major> getList(MajorQueryDto majorQueryDto);

	List<Major> getListByMajorNames(List<String> list);

	List<Major> getListByMajorNos(List<String> majorNoList);

	public List<Major> getAllList(MajorQueryDto queryDto);
}
