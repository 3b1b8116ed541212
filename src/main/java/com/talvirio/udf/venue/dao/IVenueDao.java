package com.talvirio.udf.venue.dao;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Venue;
import com.talvirio.udf.venue.dto.VenueQueryDto;

import java.util.List;

public interface IVenueDao {
	
	/**
	 * The order here is pageIndex then pageSize, which is the reverse of
	 * IVenueBusiness.getPagedList.
	 */
	Page<Venue> getPagedList(VenueQueryDto venueQueryDto, int pageIndex, int pageSize);
	
	Venue getItem(String venueId);
	
	/**
	 * The user is needed to fill the create and update user fields, so it must not be null.
	 */
	void add(Venue venue,UserInfo userInfo);
	
	void update(Venue venue,UserInfo userInfo);
	
	void delete(String venueId);

	/**
	 * 通过场地号，获取场地信息
	 * @param venueNo 场地号
	 * @return
	 */
	List<Venue> getListByVenueNo(String venueNo);

	/**
	 * 通过场地名称，获取场地信息
	 * @param venueName 场地名称
	 * @return
	 */
	List<Venue> getListByVenueName(String venueName);
	
	/**
	 * 通过场地名称list，获取场地信息
	 * @param list 场地名称
	 * @return
	 */
	List<Venue> getListByVenueNames(List<String> list);
	
	/**
	 * 通过场地编号list，获取场地信息
	 * @param list 场地编号
	 * @return
	 */
	List<Venue> getListByVenueNos(List<String> list);
	
	/**
	 * 通过所属楼房，获取场地信息
	 * @param buildingId 所属楼房
	 * @return
	 */
	List<Venue> getListByBuilding(String buildingId);
	
	/**
	 * 多条件查询
	 * @param venueQueryDto
	 * @return
	 */
	List<Venue> getListByQuery(VenueQueryDto venueQueryDto);
}
