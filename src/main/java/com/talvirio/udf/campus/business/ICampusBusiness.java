/*
 * Declares the campus operations: paging, single fetch, add, update, bulk delete, full lists with
 * or without an authority filter, a uniqueness probe, and a list with check marks.
 */
package com.talvirio.udf.campus.business;

import com.talvirio.component.utils.Page;
import com.talvirio.udf.campus.dto.CampusDto;
import com.talvirio.udf.campus.dto.CampusListDto;
import com.talvirio.udf.campus.dto.CampusPageDto;
import com.talvirio.udf.campus.dto.CampusQueryDto;

import java.util.List;

public interface ICampusBusiness {

	public Page<CampusDto>  getPagedList(CampusQueryDto campusQueryDto,int pageIndex, int pageSize);

	public CampusDto getItem(String campusId);

	public void add(CampusDto campusDto);

	public void update(CampusDto campusDto);

	public void delete(String[] ids);

	/**
	 * When isAuthority is true, the list is meant to be limited by the caller's campus data
	 * authority.
	 */
	public List<CampusPageDto> getAll(boolean isAuthority);

	public CampusQueryDto validationCampus(CampusQueryDto campusQueryDto);

	/**
	 * campusIds is a single comma-separated string of ids, not an array.
	 */
	public List<CampusListDto> getAllAndChecked(String campusIds);

}
