/*
 * Builds HQL strings for venue queries and hands them to the BaseDao helpers, which bind named
 * parameters from the entity or query object passed alongside. Every read leaves out deleted rows,
 * either by setting isDeleted on the parameter object before the call or, in the two
 * list-by-values lookups, with a literal in the query. The writes stamp the id, times and user ids
 * from UserInfo before saving. Several methods write into the VenueQueryDto they receive, so
 * callers see those fields changed afterwards.
 */
package com.talvirio.udf.venue.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Venue;
import com.talvirio.udf.venue.dao.IVenueDao;
import com.talvirio.udf.venue.dto.VenueQueryDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class VenueDaoImpl extends BaseDao<Venue> implements IVenueDao {

	@Override
	// 通过 栏位属性Dto 获取 分页数据列表
	public Page<Venue> getPagedList(VenueQueryDto venueQueryDto, int pageIndex, int pageSize) {
		
		StringBuffer stringBuffer = new StringBuffer(); // 用来存放Hql
		// Set on the caller's object because the isDeleted parameter is bound from it.
		venueQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue()); // 设置未删除
		stringBuffer.append(" select v from Venue v"); // 得到Hql
		// The left join keeps venues that have no building while still letting the result be
		// sorted by building number.
		stringBuffer.append(" left join v.building b ");
		stringBuffer.append(" Where v.isDeleted = :isDeleted ");
		
		if (StringUtils.isNoneEmpty(venueQueryDto.getCampusId())) {
			stringBuffer.append(" and v.campusId=:campusId");
		}
		if (StringUtils.isNoneEmpty(venueQueryDto.getDepartmentId())) {
			stringBuffer.append(" and v.departmentId=:departmentId");
		}
		if (StringUtils.isNoneEmpty(venueQueryDto.getBuildingId())) {
			stringBuffer.append(" and v.buildingId=:buildingId");
		}
		if (StringUtils.isNoneEmpty(venueQueryDto.getVenueTypeCode())) {
			stringBuffer.append(" and v.venueTypeCode=:venueTypeCode");
		}
		if (venueQueryDto.getMinSeatAmount() != null) {
			// Both seat bounds are inclusive and compare effectiveSeatAmount; with min 30 and max
			// 60, venues with 30 or 60 effective seats are both returned.
			stringBuffer.append(" and v.effectiveSeatAmount >= :minSeatAmount");
		}
		if (venueQueryDto.getMaxSeatAmount() != null) {
			stringBuffer.append(" and v.effectiveSeatAmount <= :maxSeatAmount");
		}
		
		// 排除的场地id，逗号分隔
		if(StringUtils.isNotBlank(venueQueryDto.getNotInId())) {
			stringBuffer.append(" and v.venueId not in :notInIdList");
			// Splits the comma string into the list bound to notInIdList, so "a,b" becomes [a, b];
			// split does not trim, so spaces around ids stay in the values.
			venueQueryDto.setNotInIdList(new ArrayList<String>(Arrays.asList(venueQueryDto.getNotInId().split(","))));
		}
		
		if (StringUtils.isNoneEmpty(venueQueryDto.getVenueName())) {
			// The name on the dto is replaced by the SqlBuilder result before binding, and that
			// same parameter is matched against both venue name and venue number.
			venueQueryDto.setVenueName(SqlBuilder.LikeAllAndReplace(venueQueryDto.getVenueName()));
			stringBuffer.append(" and (v.venueName LIKE :venueName or v.venueNo LIKE :venueName )");  // 将 场地名称 与 场地号 模糊搜索 
		}
		if (venueQueryDto.getIsEnabled() != null) {
			stringBuffer.append(" and v.isEnabled=:isEnabled");
		}
		// 根据楼房号，场地号 升序排列
		stringBuffer.append(" order by b.buildingNo,v.venueNo");
		// 根据查询条件，得到分页实例
		return super.getObjectListByHql(stringBuffer.toString(), venueQueryDto, pageSize, pageIndex,
				false); // 返回 符合查询条件的 场地信息列表
	}

	@Override // 通过id得到 场地对象（实体）
	public Venue getItem(String venueId) {
		return super.getObjectById(Venue.class, venueId);
	}

	@Override
	public void add(Venue venue, UserInfo userInfo) {
		// Any id already on the entity is overwritten with a fresh UUID, and userInfo must not be
		// null because its user id is read for both user fields.
		venue.setVenueId(IdGenerator.uuid()); // UUID随机生成 场地id
		venue.setCreateTime(new Date()); // 创建时间
		venue.setCreateUserId(userInfo.getUserId()); // 创建用户id
		venue.setUpdateTime(new Date()); // 更新时间
		venue.setUpdateUserId(userInfo.getUserId()); // 更新用户id
		venue.setIsDeleted(IsDelete.NotDeleted.getValue()); // 是否删除
		super.saveObject(venue);

	}

	@Override // 更新 场地信息
	public void update(Venue venue, UserInfo userInfo) {
		// Only the update stamps are set here; create time and create user stay as they are on the
		// passed entity.
		venue.setUpdateTime(new Date()); // 更新时间为修改时间
		venue.setUpdateUserId(userInfo.getUserId()); //　更新用户ｉｄ
		super.updateObject(venue);
	}

	@Override // 通过id删除 记录
	public void delete(String venueId) {
		super.deleteObjectById(Venue.class, venueId);
	}

	@Override // 通过场地编号得到 场地信息列表
	public List<Venue> getListByVenueNo(String venueNo) {
		Venue venue = new Venue();
		venue.setVenueNo(venueNo); // 将传入的编号放入 实体中
		venue.setIsDeleted(IsDelete.NotDeleted.getValue());
		return	super.getObjectListByHql("from Venue where venueNo=:venueNo and isDeleted=:isDeleted", venue);
	}

	@Override // 通过场地名称得到 场地信息列表
	public List<Venue> getListByVenueName(String venueName) {
		Venue venue = new Venue();
		venue.setVenueName(venueName);
		venue.setIsDeleted(IsDelete.NotDeleted.getValue());
		return	super.getObjectListByHql("from Venue where venueName=:venueName and isDeleted=:isDeleted", venue);
	}
	
	@Override // 通过List场地名称 查询 场地List
	public List<Venue> getListByVenueNames(List<String> venueNameList) {
		List<Venue> list = new ArrayList<Venue>();

		List<String> batch = new ArrayList<String>();
		// Null or empty input skips the queries and returns an empty list.
		if (venueNameList != null && !venueNameList.isEmpty()) {
			int size = venueNameList.size();
			double db = size / 1000.0;
			// Number of 1000-name batches, rounded up: 2500 names give 2.5, so 3 rounds covering
			// 0–1000, 1000–2000 and 2000–2500; exactly 1000 names give one round.
			int length = (int) Math.ceil(db);
			for(int i=0;i<length;i++) { // i 即为当前循环的次数，取之前清空
				// Only the last round ends at size, because it may hold fewer than 1000 names.
				if(i == length-1) { 
					// The batch list is reused, so it is cleared before each refill to hold just
					// the current slice when the query runs.
					batch.clear();
					batch.addAll(venueNameList.subList(i*1000, size));
					List<Venue> venueList = super.getObjectListByHql("from Venue where venueName in :list and isDeleted!='1'", batch);
					list.addAll(venueList);
				}else {
					batch.clear();
					batch.addAll(venueNameList.subList(i*1000, (i+1)*1000));
					List<Venue> venueList = super.getObjectListByHql("from Venue where venueName in :list and isDeleted!='1'", batch);
					list.addAll(venueList);
				}
			}
			return list;
		}
		return list;
	}
	
	@Override // 通过List场地号 查询 场地List
	public List<Venue> getListByVenueNos(List<String> venueNoList) {
		List<Venue> list = new ArrayList<Venue>();

		List<String> batch = new ArrayList<String>();
		if (venueNoList != null && !venueNoList.isEmpty()) {
			int size = venueNoList.size();
			// Same batching as getListByVenueNames: 1001 numbers give ceil(1.001) = 2 rounds, the
			// second holding a single number.
			double db = size / 1000.0;
			int length = (int) Math.ceil(db);
			for(int i=0;i<length;i++) { // i 即为当前循环的次数
				if(i == length-1) {
					batch.clear();
					batch.addAll(venueNoList.subList(i*1000, size));
					List<Venue> venueList = super.getObjectListByHql("from Venue where venueNo in :list and isDeleted!='1'", batch);
					list.addAll(venueList);
				}else {
					batch.clear();
					batch.addAll(venueNoList.subList(i*1000, (i+1)*1000));
					List<Venue> venueList = super.getObjectListByHql("from Venue where venueNo in :list and isDeleted!='1'", batch);
					list.addAll(venueList);
				}
			}
			return list;
		}
		return list;
	}
	
	@Override // 通过楼房号 查询场地List
	public List<Venue> getListByBuilding(String buildingId) {
		VenueQueryDto dto = new VenueQueryDto();
		dto.setBuildingId(buildingId);
		dto.setIsDeleted(IsDelete.NotDeleted.getValue());
		
		// The building condition is always part of this query, whatever buildingId holds.
		return super.getObjectListByHql("from Venue where isDeleted=:isDeleted and buildingId=:buildingId", dto);
	}
	
	@Override // 通过多条件相结合 查询场地
	public List<Venue> getListByQuery(VenueQueryDto query) {
		
		StringBuilder hql = new StringBuilder("from Venue where isDeleted=:isDeleted");
		
		// isNoneBlank also skips whitespace-only values, whereas getPagedList skips only null or
		// empty ones.
		if (StringUtils.isNoneBlank(query.getDepartmentId())) {
			hql.append(" and departmentId=:departmentId ");
		}
		if (StringUtils.isNoneBlank(query.getCampusId())) {
			hql.append(" and campusId=:campusId ");
		}
		if (StringUtils.isNoneBlank(query.getBuildingId())) {
			hql.append(" and buildingId=:buildingId ");
		}
		if (StringUtils.isNoneBlank(query.getVenueTypeCode())) {
			hql.append(" and venueTypeCode=:venueTypeCode ");
		}
		if (query.getIsEnabled() != null) {
			hql.append(" and isEnabled=:isEnabled ");
		}
		// Set before the call because the query always carries the isDeleted parameter, even when
		// no other filter is added.
		query.setIsDeleted(IsDelete.NotDeleted.getValue());
		
		return super.getObjectListByHql(hql.toString(), query);
	}

}
