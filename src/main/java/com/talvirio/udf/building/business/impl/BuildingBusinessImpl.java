/*
 * Manages building records: a paged list with campus name, a reference flag and dictionary values
 * added, create and edit after validation, soft delete that is refused while a building is
 * referenced, enable and disable, and lookups by campus. Each write reads the current user from
 * the session context to fill the audit fields, then saves through IBuildingDao. add and update
 * call validate first, so bad input throws BusinessException before anything is saved. The
 * class-level @Transactional runs each public method in one transaction.
 */
package com.talvirio.udf.building.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Building;
import com.talvirio.udf.building.business.IBuildingBusiness;
import com.talvirio.udf.building.dao.IBuildingDao;
import com.talvirio.udf.building.dto.BuildingDto;
import com.talvirio.udf.building.dto.BuildingPageDto;
import com.talvirio.udf.building.dto.BuildingQueryDto;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.venue.business.IVenueBusiness;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BuildingBusinessImpl implements IBuildingBusiness {
	@Resource
	private IBuildingDao buildingDao;

	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private IVenueBusiness venueBusiness;

	@Override
	@Transactional
	public Page<BuildingPageDto> getPagedList(BuildingQueryDto buildingQueryDto,int pageIndex, int pageSize) {
		Page<Building> buildingPage = buildingDao.getPagedList(buildingQueryDto,pageIndex, pageSize);

		List<Building> buildingList = buildingPage.getList();
		List<BuildingPageDto> buildingPageDtoList = new ArrayList<>();
		// Row numbers are counted within this page only, so the first row of any page gets id 1,
		// the second gets 2, and so on.
		int i=0;
		//判断各楼房是否已被引用
		Map<Building, Boolean> map=QuoteExistUtils.isExist(buildingPage.getList(), Building.class);
		for (Building building : buildingList) {
			i++;
			BuildingPageDto buildingPageDto = new BuildingPageDto();
			BeanUtils.copyProperties(building, buildingPageDto);				//	加 设置校区名称
			buildingPageDto.setId(i);
			// The name is read through the associated campus object, so every building on the page
			// needs a loaded campus.
			buildingPageDto.setCampusName(building.getCampus().getCampusName());
			// The whole reference map is scanned for each row, so the work grows as rows times map
			// entries; if more than one entry matches, the last one sets the flag.
			for(Map.Entry<Building, Boolean> entry : map.entrySet()){
				if(entry.getKey().getBuildingId()==buildingPageDto.getBuildingId()){
					buildingPageDto.setIsExsitVenue(entry.getValue());
				}
			}
			buildingPageDtoList.add(buildingPageDto);
		}
		dictionaryCache.setCache(buildingPageDtoList, BuildingPageDto.class);
		// The total row count comes from the DAO page, so paging reflects the whole filtered query
		// and not just this page's rows.
		Page<BuildingPageDto> buildingPageDtoPage = new Page<BuildingPageDto>(pageSize, pageIndex, buildingPage.getTotalRows());
		buildingPageDtoPage.setList(buildingPageDtoList);
		buildingPageDtoPage.setPageIndex(pageIndex);
		buildingPageDtoPage.setTotalRows(buildingPage.getTotalRows());
		return buildingPageDtoPage;
	}

	@Override
	public Building getItem(String id) {
		return buildingDao.getItem(id);
	}
	
	
	@Override
	@Transactional
	public void add(BuildingDto dto) {
		// Validation runs before the session is read or anything is saved.
		validate(dto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Building building=new Building();
		BeanUtils.copyProperties(dto, building);
		
		// Create and update time share one Date, so a new record starts with identical timestamps.
		building.setBuildingId(IdGenerator.uuid());
		building.setCreateTime(new Date());
		building.setCreateUserId(userInfo.getUserId());
		building.setUpdateTime(building.getCreateTime());
		building.setUpdateUserId(userInfo.getUserId());
		// The not-deleted flag lets the DAO queries that filter on isDeleted return this record.
		building.setIsDeleted(IsDelete.NotDeleted.getValue());
		buildingDao.add(building);
	}

	@Override
	@Transactional
	public void update(BuildingDto dto) {
		validate(dto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// Spring's BeanUtils.copyProperties writes every matching DTO property onto the stored
		// entity, null values included.
		Building building=buildingDao.getItem(dto.getBuildingId());
		BeanUtils.copyProperties(dto, building);
		building.setUpdateTime(new Date());
		building.setUpdateUserId(userInfo.getUserId());
		// The deletion flag is set again after the copy, so a saved edit always leaves the record
		// not deleted.
		building.setIsDeleted(IsDelete.NotDeleted.getValue());
		buildingDao.update(building);
	}

	@Override
	@Transactional
	public void delete(String[] ids) {
		// BusinessException is thrown without a throws clause, so it is unchecked and rolls back
		// this transaction. For ids [a, b] where b is referenced, a is marked first, then b
		// throws, and the mark on a is rolled back with it.
		if(ids.length>0){
			for(String buildingId:ids){
				Building building=buildingDao.getItem(buildingId);
				boolean isExist=QuoteExistUtils.isExist(building, Building.class);
				if(isExist){
					throw new BusinessException("已经被引用不能删除");
				}
				// Soft delete: the row stays in the table and only its flag changes.
				building.setIsDeleted(IsDelete.Deleted.getValue());
				buildingDao.update(building);
			}
		}else{
			throw new BusinessException("楼房无效");
		}
		
	}

	@Override
	@Transactional
	public Boolean ExistBuildingByCampus(String campusId) {
		// Shares the DAO's campus query, which skips the campus filter when campusId is empty, so
		// an empty id returns true whenever any non-deleted building exists.
		List<Building> buildingList=buildingDao.getListByCampusId(campusId);
		if(buildingList!=null&&buildingList.size()>0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	@Transactional
	public void setStatus(BuildingDto buildingDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		// Only the enabled flag and the audit fields change here, and no validation runs.
		Building building=buildingDao.getItem(buildingDto.getBuildingId());
		building.setIsEnabled(buildingDto.getIsEnabled());
		building.setUpdateTime(new Date());
		building.setUpdateUserId(userInfo.getUserId());
		buildingDao.update(building);
	}

	@Override
	public void validate(BuildingDto dto) {
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if (StringUtils.isBlank(dto.getBuildingNo())) {
			throw new BusinessException("楼房号不能为空");
		}
		// Limits count Java chars: at most 10 for the number and 20 for the name.
		if(dto.getBuildingNo().length()>10){
			throw new BusinessException("楼房号不能超过10字符");
		}
		if (StringUtils.isBlank(dto.getBuildingName())) {
			throw new BusinessException("楼房名称不能为空");
		}
		if(dto.getBuildingName().length()>20){
			throw new BusinessException("楼房名称不能超过20字符");
		}
		if (StringUtils.isBlank(dto.getCampusId())) {
			throw new BusinessException("所在校区不能为空");
		}
		if (StringUtils.isBlank(dto.getBuildingType())) {
			throw new BusinessException("楼房类型不能为空");
		}
		//楼层
		if(dto.getFloorsQuantity()!=null){
			// Accepts 1 to 99 only: 5 and 42 match, but 0, 100 and negative values fail.
			String regEx = "^[1-9][0-9]?$" ; 
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getFloorsQuantity().toString());
		    boolean result = matcher.matches();
		    if(!result){
		    	throw new BusinessException("楼层数只能是2位正整数");
		    }
		}
		// Looks up non-deleted buildings in the same campus with the same number. A match passes
		// only when it is the record being updated, so for a new record any match is a conflict;
		// updating X to number A1 passes when X is the only building with A1.
		BuildingQueryDto noDto=new BuildingQueryDto();
		noDto.setBuildingNo(dto.getBuildingNo());
		noDto.setCampusId(dto.getCampusId());
		List<Building> buildingNoList=buildingDao.getListByParam(noDto);
		if(buildingNoList!=null&&buildingNoList.isEmpty()==false){
			for(Building building:buildingNoList){
				if(building.getBuildingNo().equals(dto.getBuildingNo())){
					if (!building.getBuildingId().equals(dto.getBuildingId())||dto.getBuildingId().equals("")) {
						throw new BusinessException("楼房号不能重复");
					}
				}
			}
		}
		//楼房名称只能在相同校区内不能重复
		BuildingQueryDto nameDto=new BuildingQueryDto();
		nameDto.setBuildingName(dto.getBuildingName());
		nameDto.setCampusId(dto.getCampusId());
		List<Building> buildingNameList=buildingDao.getListByParam(nameDto);
		if(buildingNameList!=null&&buildingNameList.isEmpty()==false){
			for(Building building:buildingNameList){
				// Name and campus are checked again in memory before the id comparison decides
				// whether the match is a conflict.
				if(building.getBuildingName().equals(dto.getBuildingName())&&building.getCampusId().equals(dto.getCampusId())){
					if (!building.getBuildingId().equals(dto.getBuildingId())||StringUtils.isBlank(dto.getBuildingId())) {
						throw new BusinessException("同校区的楼房名称不能重复");
					}
				}
			}
		}
	}

	@Override
	public List<BuildingDto> getListByCampusId(String campusId) {
		// Each entity is copied into a new DTO, and the result keeps the DAO's order by building
		// number.
		List<Building> buildingList=buildingDao.getListByCampusId(campusId);
		List<BuildingDto> dtoList=new ArrayList<>();
		for(Building building:buildingList){
			BuildingDto buildingDto=new BuildingDto();
			BeanUtils.copyProperties(building, buildingDto);
			dtoList.add(buildingDto);
		}
		return dtoList;
	}
}
