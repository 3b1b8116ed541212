/*
 * Manages venue records: paged listing and single lookup, add, update, soft delete, enable
 * toggling, validation, and Excel import and export. Reads go through the venue DAO, and each
 * entity is copied into a DTO; names are filled from the entity's department, building and campus
 * associations, and dictionary codes are translated by the cache. Writes take the current user
 * from UserSessionContext and pass it to the DAO. Import parses a sheet into rows, resolves names
 * to ids with lookup lists loaded once per batch, saves clean rows and stores the failed rows in
 * the session, where exportFailMessage reads them back to build an annotated copy of the template.
 */
package com.talvirio.udf.venue.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.ImportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.po.udf.Venue;
import com.talvirio.udf.building.business.IBuildingBusiness;
import com.talvirio.udf.building.dto.BuildingDto;
import com.talvirio.udf.campus.business.ICampusBusiness;
import com.talvirio.udf.campus.dto.CampusPageDto;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.venue.business.IVenueBusiness;
import com.talvirio.udf.venue.dao.IVenueDao;
import com.talvirio.udf.venue.dto.VenueDto;
import com.talvirio.udf.venue.dto.VenueImportDto;
import com.talvirio.udf.venue.dto.VenueItemDto;
import com.talvirio.udf.venue.dto.VenuePageDto;
import com.talvirio.udf.venue.dto.VenueQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/***
 * 
 * 功能：场地管理
 *
 */
@Service
public class VenueBusinessImpl implements IVenueBusiness {

	/**
	 * Every read and write of venue rows goes through this DAO.
	 */
	@Resource
	private IVenueDao venueDao;
	
	/**
	 * Translates dictionary-coded fields on the page DTOs into display text.
	 */
	@Resource
	private DictionaryCache dictionaryCache; 
	
	/**
	 * Supplies the department tree that import rows are matched against by code or by name.
	 */
	@Resource
	private IDepartmentBusiness departmentBusiness;
	
	/**
	 * Supplies the full campus list used to resolve campus names on import.
	 */
	@Resource
	private ICampusBusiness campusBusiness;
	
	/**
	 * Queried once per campus during an import; the results are memoized in a map that lives only
	 * for that batch.
	 */
	@Resource
	private IBuildingBusiness buildingBusiness;
	
	/**
	 * Supplies the venue type entries under code "JSLX", for import matching and for the template
	 * dropdowns.
	 */
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	
	/**
	 * Classpath path of the import template, read from the "config" properties bean; the blank
	 * template and the failure report both use it.
	 */
	@Value("#{config['template.udf.venue.import']}")
	private String importTemplatePath;
	/**
	 * Classpath path of the template used for full venue exports.
	 */
	@Value("#{config['template.udf.venue.export']}")
	private String exportTemplatePath;
	
	/**
	 * Each row's department, building and campus associations must be non-null, because their
	 * names are read directly. The id is a 1-based counter within this page, so the third row of
	 * any page gets 3. The returned page carries the DAO's total row count, not the size of this
	 * page.
	 */
	@Override
	@Transactional
	public Page<VenuePageDto> getPagedList(VenueQueryDto venueQueryDto, int pageIndex, int pageSize) {
		Page<Venue> venuePage = this.venueDao.getPagedList(venueQueryDto,pageIndex,pageSize);
		List<Venue> venueList = venuePage.getList();
		//是否被引用
		Map<Venue,Boolean> map=QuoteExistUtils.isExist(venueList,Venue.class);
		List<VenuePageDto> venuePageDtoList = new ArrayList<VenuePageDto>();
		int i = 0;
		for (Venue venue : venueList) {
			i++;
			VenuePageDto venuePageDto = new VenuePageDto();
			BeanUtils.copyProperties(venue,venuePageDto);
			venuePageDto.setDepartmentName(venue.getDepartment().getDepartmentName());
			venuePageDto.setBuildingName(venue.getBuilding().getBuildingName());
			venuePageDto.setCampusName(venue.getCampus().getCampusName());
			// The reference map is scanned for every row to find the entry for the same venue.
			for(Map.Entry<Venue, Boolean> entry:map.entrySet()){
				if(entry.getKey().getVenueId()==venuePageDto.getVenueId()){
					venuePageDto.setIsExsitReference(entry.getValue());
				}
			}
			venuePageDto.setId(i);
			venuePageDtoList.add(venuePageDto);
		}
		//翻译
		this.dictionaryCache.setCache(venuePageDtoList, VenuePageDto.class);
		Page<VenuePageDto> venuePageDtoPage = new Page<VenuePageDto>(pageSize,pageIndex,venuePage.getTotalRows());
		venuePageDtoPage.setList(venuePageDtoList);
		venuePageDtoPage.setPageIndex(pageIndex);
		venuePageDtoPage.setTotalRows(venuePage.getTotalRows());

		return venuePageDtoPage;
	}

	/**
	 * Only the department name is added here; building and campus names stay empty, unlike the
	 * page rows.
	 */
	@Override
	@Transactional
	public VenueItemDto getItem(String venueId) {
		Venue venue = venueDao.getItem(venueId);

		VenueItemDto venueItemDto = new VenueItemDto();
		BeanUtils.copyProperties(venue,venueItemDto);
		venueItemDto.setDepartmentName(venue.getDepartment().getDepartmentName());
		return venueItemDto;
	}

	/**
	 * Validation runs before anything is copied. A new venue always starts enabled, whatever the
	 * DTO holds. A user session must be present in UserSessionContext.
	 */
	@Override
	@Transactional
	public void add(VenueDto dto) {
		this.validate(dto);
		Venue venue = new Venue();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		BeanUtils.copyProperties(dto,venue);
		venue.setIsEnabled(IsEnabled.Enable.getValue());
		venueDao.add(venue,userInfo);
	}

	/**
	 * The stored entity is loaded and overwritten with the DTO's values, then the deleted flag is
	 * forced to not-deleted, so the saved record always ends up not deleted.
	 */
	@Override
	@Transactional
	public void update(VenueDto dto) {
		this.validate(dto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Venue venue = venueDao.getItem(dto.getVenueId());
		BeanUtils.copyProperties(dto,venue);
		venue.setIsDeleted(IsDelete.NotDeleted.getValue());
		venueDao.update(venue,userInfo);
	}

	/**
	 * Deletion is soft: the row stays and only its flag changes. Ids are handled in order, and the
	 * first referenced venue throws. Because the method has no throws clause, BusinessException is
	 * unchecked, so the transaction rolls back the marks made earlier in the same call. An empty
	 * array is rejected.
	 */
	@Override
	@Transactional
	public void delete(String[] ids) {
		if (ids.length>0) {
			UserSession userSession = UserSessionContext.getUserSession();
			UserInfo userInfo = userSession.getUserInfo();
			for (String venueId: ids) {
				Venue venue = venueDao.getItem(venueId);
				//查询是否被引用		
				boolean isExist = QuoteExistUtils.isExist(venue,Venue.class);
				if (isExist) {
					throw new BusinessException("已经被引用不能删除");
				}
				venue.setIsDeleted(IsDelete.Deleted.getValue());
				venueDao.update(venue,userInfo);
			}
		}else {
			throw new BusinessException("场地无效");
		}
	}

	/**
	 * Only the enabled flag is copied from the DTO; this path runs no validation.
	 */
	@Override
	@Transactional
	public void setStatus(VenueDto dto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Venue venue = venueDao.getItem(dto.getVenueId());
		venue.setIsEnabled(dto.getIsEnabled());
		venueDao.update(venue,userInfo);	
	}

	/**
	 * Checks run in this order: null DTO, empty required fields, length limits (venue number at
	 * most 10, name at most 20), number formats, then uniqueness against the database. Blank
	 * fields are tested with equals(""), so whitespace-only text passes that check.
	 */
	@Override
	public void validate(VenueDto dto) {
		if(dto==null){
		    throw new BusinessException("没有获取到要保存的数据");
	    }
		
		if(dto.getVenueNo().equals("")){
			throw new BusinessException("场地号不能为空");
		}
		if(dto.getVenueNo().length()>10){	
			throw new BusinessException("场地号不能超过10字符");
		}
		if(dto.getVenueName().equals("")){
			throw new BusinessException("场地名称不能为空");
		}
		if(dto.getVenueName().length()>20){	
			throw new BusinessException("场地名称不能超过20字符");
		}
		if(dto.getDepartmentId().equals("")){
			throw new BusinessException("所属单位不能为空");
		}
		if(dto.getCampusId().equals("")){
			throw new BusinessException("所在校区不能为空");
		}
		if(dto.getBuildingId().equals("")){
			throw new BusinessException("所在楼房不能为空");
		}
		if(dto.getFloor().equals("")){
			throw new BusinessException("所在楼层不能为空");
		}
		if(dto.getVenueTypeCode().equals("")){
			throw new BusinessException("场地类型不能为空");
		}
		if(dto.getSeatAmount().equals("")){
			throw new BusinessException("座位数不能为空");
		}
		if(dto.getEffectiveSeatAmount().equals("")){
			throw new BusinessException("有效座位数不能为空");
		}
		if(dto.getExamsSeatAmount().equals("")){
			throw new BusinessException("考试座位数不能为空");
		}
		// The non-empty guards below always hold at this point, because empty values were rejected
		// above.
		if(!dto.getFloor().equals("")){
			String regEx = "([1-9][0-9])||[0-9]";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getFloor().toString());
		    boolean result = matcher.matches();
		    if(result!=true){
		        throw new BusinessException("楼层数最多2位整数");
		    }
		}
		if(!dto.getSeatAmount().equals("")){
			// Accepts 1 to 4 digits with no sign, so "0120" passes while "12345" and "-1" fail.
			String regEx = "^\\d{1,4}$";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getSeatAmount().toString());
		    boolean result = matcher.matches();
		    if(result!=true){
		        throw new BusinessException("座位数最多4位整数");
		    }
		}
		if(!dto.getEffectiveSeatAmount().equals("")){
			String regEx = "^\\d{1,4}$";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getEffectiveSeatAmount().toString());
		    boolean result = matcher.matches();
		    if(result!=true){
		        throw new BusinessException("有效座位数最多4位整数");
		    }
		}
		if(!dto.getExamsSeatAmount().equals("")){
			String regEx = "^\\d{1,4}$";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getExamsSeatAmount().toString());
		    boolean result = matcher.matches();
		    if(result!=true){
		        throw new BusinessException("考试座位数最多4位整数");
		    }
		}
	    
		//场地号是否重复
		List<Venue> venueNoList = this.venueDao.getListByVenueNo(dto.getVenueNo());
		if(venueNoList !=null && !venueNoList.isEmpty()){
			for(Venue venue:venueNoList){
				if(venue.getVenueNo().equals(dto.getVenueNo())
						&&(!venue.getVenueId().equals(dto.getVenueId())||dto.getVenueId().equals(""))){
					throw new BusinessException("场地号不能重复");
				}
			}
		}
		//同一楼房内场地名称不能重复
		List<Venue> venueNameList = this.venueDao.getListByVenueName(dto.getVenueName());
		if(venueNameList !=null && !venueNameList.isEmpty()){
			for(Venue venue:venueNameList){
				if(venue.getVenueName().equals(dto.getVenueName())
						&&venue.getBuildingId().equals(dto.getBuildingId())
						&& (!venue.getVenueId().equals(dto.getVenueId()) 
						|| StringUtils.isBlank(dto.getVenueId()))){
					throw new BusinessException("同一楼房内场地名称不能重复");
				}
			}
		}
		
	}
	
	/**
	 * The upload's stream is opened twice: once to check the header and once to read the rows.
	 * totalCount is taken before convertValidData removes the saved rows, so 10 rows with 7 saved
	 * gives a fail count of 3 and a success count of 7. Any exception, including the template
	 * error, is rethrown as a BusinessException carrying its message.
	 */
	@Override
	@Transactional
	public ImportMessageDto<VenueImportDto> importFile(MultipartFile file, boolean isAppend) {
		ImportMessageDto<VenueImportDto> result = new ImportMessageDto<>();
		try {
			ImportExcel<VenueImportDto> importExcel = new ImportExcel<>();
			
			boolean importResult = importExcel.validataTemlate(file.getInputStream(), VenueImportDto.class);
			if (!importResult) {
				throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
			}
			//读取第三行，表头下面一行
			List<VenueImportDto> list = importExcel.sheetToBeans(file.getInputStream(), 0, 2, VenueImportDto.class);

			Integer totalCount = list.size();
			this.convertValidData(list, isAppend);
			
			result.setFailCount(list.size());
			result.setSuccessCount(totalCount - list.size());
			result.setList(list);
			// The rows still here are the failures, kept for exportFailMessage in the same
			// session.
			UserSessionContext.setAttribute("importFailList", list);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return result;
	}
	
	/**
	 * The first pass collects the distinct numbers and names of rows that have no message, so the
	 * database lookups are batched. The second pass builds an entity per row and gathers its
	 * errors as comma-joined text; rows without errors are saved and then removed from the list.
	 * With isAppend, an existing number, or an existing name in the same building, is an error.
	 * Without it, an existing number means that entity is updated in place.
	 */
	private void convertValidData(List<VenueImportDto> list, boolean isAppend)
			throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		
		List<String> venueNoList = new ArrayList<>();
		List<String> venueNameList = new ArrayList<>();
		List<VenueImportDto> removeList = new ArrayList<>();
		for (VenueImportDto bean : list) {
			if (StringUtils.isBlank(bean.getMessage())) {
				if (!venueNoList.contains(bean.getVenueNo())) {
					venueNoList.add(bean.getVenueNo());
				}
				if (!venueNameList.contains(bean.getVenueName())) {
					venueNameList.add(bean.getVenueName());
				}
			}
		}
		// Both lists fill from the same rows, so either one being empty means there are no clean
		// rows, and every row stays a failure.
		if (venueNoList.size() == 0 || venueNameList.size() == 0) {
			return;
		}
				
		List<Venue> noList = venueDao.getListByVenueNos(venueNoList);
		List<Venue> nameList = venueDao.getListByVenueNames(venueNameList);

		List<ZtreeDto> departmentList = departmentBusiness.getListZtree();
		List<CampusPageDto> campusList = campusBusiness.getAll(false);
		// Building lists are filled lazily, one entry per campus, by
		// getBuildingIdByCampusAndBuildingName.
		Map<String, List<BuildingDto>> buildingMap = new HashMap<>();
		List<Dictionary> venueTypeList = dictionaryBusiness.getListByCode("JSLX");

		for (VenueImportDto bean : list) {
			if (StringUtils.isBlank(bean.getMessage())) {
				Venue po = new Venue();
				StringBuffer message = new StringBuffer();
				
				boolean isRepeat = false;
				
				// There are three outcomes. An existing number in append mode is an error. An
				// existing number in replace mode makes po the loaded entity, which the later
				// fields overwrite. A new number starts a fresh entity.
				Venue venue = getVenueByNo(noList, bean.getVenueNo());
				if (venue != null && isAppend) {
					message.append("场地编号已存在").append(",");
					isRepeat = true;
				} else if (venue != null) {
					po = venue;
					isRepeat = true;
				} else {
					po.setVenueNo(bean.getVenueNo());
				}
				// Code matches win over name matches. More than one match is reported as
				// ambiguous. The lookup runs before the blank check, so blank input is reported as
				// empty rather than as missing.
				List<ZtreeDto> departmentZtreeDtoList = getDepartmentIdByName(departmentList, bean.getDepartmentId());
				if (StringUtils.isBlank(bean.getDepartmentId())) {
					message.append("所属单位不能为空").append(",");
				} else {
					if (departmentZtreeDtoList == null || departmentZtreeDtoList.size() == 0) {
						message.append("所属单位不存在").append(",");
					} else {
						if (departmentZtreeDtoList.size() > 1) {
							message.append("所属单位存在相同的单位名称(请录入单位号)").append(",");
						} else {
							ZtreeDto ztreeDto = departmentZtreeDtoList.get(0);
							String departmentId = ztreeDto.getId();
							po.setDepartmentId(departmentId);
						}
					}
				}

				// The building is resolved only when the campus is found, so a bad campus yields
				// the campus message alone, with no building message.
				String campusId = getCampusIdByName(campusList, bean.getCampusId());
				if (StringUtils.isBlank(campusId)) {
					message.append("校区不存在").append(",");
				} else {
					po.setCampusId(campusId);
					String buildingId = getBuildingIdByCampusAndBuildingName(buildingMap, campusId,
							bean.getBuildingId());
					if (StringUtils.isBlank(buildingId)) {
						message.append("校区对应的楼房不存在").append(",");
					} else {
						po.setBuildingId(buildingId);
						boolean isExistVenueName = existVenueNameFromSameBuilding(nameList, bean.getVenueName(),
								buildingId);
						if (isExistVenueName && isAppend) {
							message.append("场地名称已存在").append(",");
						} else {
							po.setVenueName(bean.getVenueName());
						}
					}
				}

				// The type is matched by its dictionary display name, and the code is what gets
				// stored.
				String venueTypeCode = getVenueTypeByName(venueTypeList, bean.getVenueTypeCode());
				if (StringUtils.isBlank(venueTypeCode)) {
					message.append("楼房类型不存在").append(",");
				} else {
					po.setVenueTypeCode(venueTypeCode);
				}

				// The cell must equal one of the two descriptions exactly; these are the values
				// the template dropdown offers.
				if (bean.getIsEnabled().equals(IsEnabled.Disable.getDescribe())) {
					po.setIsEnabled(IsEnabled.Disable.getValue());
				} else if (bean.getIsEnabled().equals(IsEnabled.Enable.getDescribe())) {
					po.setIsEnabled(IsEnabled.Enable.getValue());
				} else {
					message.append("是否可用格式不正确").append(",");
				}
				// A non-numeric cell throws NumberFormatException here. It leaves this method and
				// is rewrapped by importFile, which aborts the whole import.
				po.setFloor(Integer.parseInt(bean.getFloor()));//楼层，数字类型

				po.setEffectiveSeatAmount(Integer.parseInt(bean.getEffectiveSeatAmount()));
				po.setExamsSeatAmount(Integer.parseInt(bean.getExamsSeatAmount()));
				po.setSeatAmount(Integer.parseInt(bean.getSeatAmount()));
				// Only rows with no errors are written. In append mode a repeated row already
				// carries a message, so only the replace branch can save a repeat.
				if (message.length() == 0) {
					if (!isRepeat) {
						UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
						venueDao.add(po, userInfo);
						// Adding the saved entity to both lookup lists makes later rows in the
						// same file collide with it.
						noList.add(po);
						nameList.add(po);
						removeList.add(bean);
					} else if (!isAppend) {
						UserInfo userInfo = UserSessionContext.getUserSession().getUserInfo();
						venueDao.update(po, userInfo);
						noList.add(po);
						nameList.add(po);
						removeList.add(bean);
					}
				}

				// Strips the trailing separator left by the last append, so "校区不存在,楼房类型不存在," loses
				// its final comma.
				if (message.length() > 0) {
					//删除最后一个字符，逗号
					message = message.deleteCharAt(message.length() - 1);
				}
				bean.setMessage(message.toString());
			}
		}
		// After this, the list holds only the failed rows, which importFile counts and stores.
		list.removeAll(removeList);
	}
	//List<ZtreeDto> departmentList, String departmentId中departmentId是code,也可能是name
	private List<ZtreeDto> getDepartmentIdByName(List<ZtreeDto> departmentList, String departmentId) {
		List<ZtreeDto> idList = new ArrayList<>();
		List<ZtreeDto> nameList = new ArrayList<>();
		List<ZtreeDto> list;
		if (departmentList != null && departmentList.size() > 0) {
			for (ZtreeDto item : departmentList) {
				if (item.getCode().equals(departmentId)) {
					idList.add(item);
				}
				if (item.getName().equals(departmentId)) {
					nameList.add(item);
				}
			}
		}
		if (idList != null && idList.size() > 0) {
			list = idList;
		} else {
			list = nameList;
		}
		return list;
	}

	/**
	 * Returns the first entity with an equal number, or null if there is none; the list includes
	 * entities saved earlier in this batch.
	 */
	private Venue getVenueByNo(List<Venue> noList, String venueNo) {
		if (noList != null && noList.size() > 0) {
			for (Venue venue : noList) {
				if (venue.getVenueNo().equals(venueNo)) {
					return venue;
				}
			}
		}
		return null;
	}

	/**
	 * True when any venue in the given building already has this name, including venues saved
	 * earlier in the batch.
	 */
	private boolean existVenueNameFromSameBuilding(List<Venue> nameList, String venueName, String buildingId) {
		if (nameList != null && nameList.size() > 0) {
			for (Venue venue : nameList) {
				if (venue.getBuildingId().equals(buildingId) && venue.getVenueName().equals(venueName)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the id of the first campus whose name is equal, or null if none matches.
	 */
	private String getCampusIdByName(List<CampusPageDto> list, String campusName) {
		if (list != null && list.size() > 0) {
			for (CampusPageDto item : list) {
				if (item.getCampusName().equals(campusName)) {
					return item.getCampusId();
				}
			}
		}
		return null;
	}
	
	/**
	 * The first request for a campus queries the building business; later rows for that campus
	 * reuse the cached list.
	 */
	private String getBuildingIdByCampusAndBuildingName(Map<String, List<BuildingDto>> buildingMap, String campusId, String buildingName) {
		List<BuildingDto> buildingList = buildingMap.get(campusId);
		if (buildingList == null) {
			buildingList = buildingBusiness.getListByCampusId(campusId); 
			buildingMap.put(campusId, buildingList);
		}
			
		if (buildingList != null && buildingList.size() > 0) {
			for (BuildingDto item : buildingList) {
				if (item.getBuildingName().equals(buildingName)) {
					return item.getBuildingId();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the code of the first entry whose display name is equal, or null if none matches.
	 */
	private String getVenueTypeByName(List<Dictionary> list, String venueTypeName) {
		if (list != null && list.size() > 0) {
			for (Dictionary item : list) {
				if (item.getDataDictionaryName().equals(venueTypeName)) {
					return item.getCode();
				}
			}
		}
		return null;
	}
	
	/**
	 * Produces the blank import template with its dropdowns, under a fixed file name.
	 */
	@Override
	public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		ExportExcel<VenueImportDto> exportExcel = this.getImportTemplate();
	
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("场地信息导入模板.xlsx");
		return fileExportDto;
	}

	/**
	 * Reads the rows saved by the last importFile in this session. It adds a header cell at row 1,
	 * column 11, with width 5120, then writes the rows from row 2, matching where import starts
	 * reading.
	 */
	@Override
	public FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException,
			IllegalAccessException, InvalidFormatException {
		@SuppressWarnings("unchecked")
		List<VenueImportDto> list = (List<VenueImportDto>)UserSessionContext.getAttribute("importFailList");
		ExportExcel<VenueImportDto> exportExcel = this.getImportTemplate();
		exportExcel.addCell(exportExcel.getSheet(0), 1, 11, "导入失败原因", 5120);
		exportExcel.setData(0, 2, list, VenueImportDto.class);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("场地信息导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}
	
	/**
	 * Loads the template from the classpath and adds dropdown validation over rows 2 to 5000:
	 * column 6 lists the venue type names, and column 10 lists the two enabled descriptions. The
	 * dropdown names come from getListByParentCode("JSLX"), while import matches against
	 * getListByCode("JSLX").
	 */
	private ExportExcel<VenueImportDto> getImportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		String path = this.getClass().getClassLoader().getResource(importTemplatePath).getPath();
		ExportExcel<VenueImportDto> exportExcel = new ExportExcel<>(path);
		XSSFSheet sheet = exportExcel.getSheet(0);
		List<DictionaryDto> venueTypeList = dictionaryBusiness.getListByParentCode("JSLX");
		String[] venueTypeArr = this.setDictionaryArray(venueTypeList);
		exportExcel.setHSSFValidation(sheet, venueTypeArr, 2, 5000, 6, 6);
		String[] isEnabledArr =new String[]{IsEnabled.Enable.getDescribe(),IsEnabled.Disable.getDescribe()};
		exportExcel.setHSSFValidation(sheet, isEnabledArr, 2, 5000, 10, 10);
		return exportExcel;
	}

	/**
	 * Reuses getPagedList with page 0 and EXPORT_MAX_SIZE, so an export holds at most that many
	 * rows. A flag matching neither enabled value leaves its name unset.
	 */
	@Override
	public FileExportDto export(VenueQueryDto venueQueryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		String path = this.getClass().getClassLoader().getResource(exportTemplatePath).getPath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<VenuePageDto> page = this.getPagedList(venueQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		//翻译
		for (VenuePageDto bean : page.getList()) {
			if(bean.getIsEnabled()==IsEnabled.Disable.getValue()){
				bean.setIsEnabledName(IsEnabled.Disable.getDescribe());
			}else if(bean.getIsEnabled()==IsEnabled.Enable.getValue()){
				bean.setIsEnabledName(IsEnabled.Enable.getDescribe());
			}
		}
		ExportExcel<VenuePageDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("场地信息", 0, page.getList(), VenuePageDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("场地信息_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * A plain property copy, with no association names and no dictionary translation.
	 */
	@Override
	public List<VenueDto> getListByBuilding(String buildingId) {
		List<Venue> venueList = this.venueDao.getListByBuilding(buildingId);
		List<VenueDto> dtoList = new ArrayList<VenueDto>();
		for(Venue venue:venueList){
			VenueDto dto = new VenueDto();
			BeanUtils.copyProperties(venue, dto);
			dtoList.add(dto);
		}
		return dtoList;
	}

	/**
	 * A plain property copy of every matching venue, with no paging, names or translation.
	 */
	@Override
	public List<VenuePageDto> getListByQuery(VenueQueryDto query) {
		List<Venue> venueList = this.venueDao.getListByQuery(query);
		List<VenuePageDto> dtoList = new ArrayList<VenuePageDto>();
		for(Venue venue:venueList){
			VenuePageDto venuePageDto = new VenuePageDto();
			BeanUtils.copyProperties(venue, venuePageDto);
			dtoList.add(venuePageDto);
		}
		return dtoList;
	}
	/**
	 * Builds an array of display names in list order, the same length as the list. list.size() is
	 * read first, so the list must not be null.
	 */
	public String[] setDictionaryArray(List<DictionaryDto> list) {
		String[] data =new String[list.size()];
		if (list != null && list.size() > 0) {
			int i=0;
			for (DictionaryDto dictionaryDto : list) {
				data[i] = dictionaryDto.getDataDictionaryName();
				i++;
			}
			
			return data;
		}
		return data;
	}
}
