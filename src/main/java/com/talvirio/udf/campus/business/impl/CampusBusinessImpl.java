/*
 * Implements campus business rules on top of ICampusDao and converts Campus entities into DTOs
 * with BeanUtils.copyProperties. The add and update methods first run validate, which checks
 * formats, lengths and uniqueness. They then stamp the current session user and time before
 * writing. Delete is a soft delete that marks each campus, and it refuses any campus that
 * QuoteExistUtils reports as referenced. The list methods add 1-based row numbers plus reference
 * flags or check marks to each row.
 */
package com.talvirio.udf.campus.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.udf.Campus;
import com.talvirio.udf.campus.business.ICampusBusiness;
import com.talvirio.udf.campus.dao.ICampusDao;
import com.talvirio.udf.campus.dto.CampusDto;
import com.talvirio.udf.campus.dto.CampusListDto;
import com.talvirio.udf.campus.dto.CampusPageDto;
import com.talvirio.udf.campus.dto.CampusQueryDto;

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
public class CampusBusinessImpl implements ICampusBusiness{

	@Resource
	private ICampusDao dao;

	@Override
	@Transactional
	public Page<CampusDto> getPagedList(CampusQueryDto campusQueryDto,
			int pageIndex, int pageSize) {

		// The DAO applies the filter and the paging; this method only converts each entity into a
		// DTO.
		Page<Campus> pageCampus = dao.getPagedList(campusQueryDto, pageIndex, pageSize);
		List<Campus> campusList = pageCampus.getList();
		List<CampusDto> dtoList = new ArrayList<>();
		for(Campus campus : campusList) {
			CampusDto dto = new CampusDto();
			// copyProperties copies only properties that share a name and a compatible type; all
			// other DTO fields keep their defaults.
			BeanUtils.copyProperties(campus, dto);
			dtoList.add(dto);
		}
		Page<CampusDto> pageModel = new Page<>(pageSize, pageIndex, pageCampus.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageCampus.getTotalRows());
		return pageModel;
	}


	@Override
	public CampusDto getItem(String campusId) {
		// If the DAO returns null for an unknown id, Spring's BeanUtils.copyProperties rejects the
		// null source with an IllegalArgumentException.
		Campus campus = dao.getItem(campusId);
		CampusDto campusDto = new CampusDto();
		BeanUtils.copyProperties(campus, campusDto);
		return campusDto;
	}

	@Override
	@Transactional
	public void add(CampusDto campusDto) {
		// 校验格式合法性

		validate(campusDto);

		// validate runs before this point, so bad input fails before the session user is read.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Campus campus = new Campus();
		BeanUtils.copyProperties(campusDto, campus);
		// Set after copyProperties, so it overrides any isDeleted value that came in with the DTO.
		campus.setIsDeleted(IsDelete.NotDeleted.getValue());

		// A new UUID always replaces whatever campusId the DTO carried.
		campus.setCampusId(IdGenerator.uuid());
		campus.setCreateUserId(userInfo.getUserId());
		campus.setCreateTime(new Date());
		campus.setUpdateUserId(userInfo.getUserId());
		campus.setUpdateTime(new Date());

		dao.add(campus);
	}



	@Override
	@Transactional
	public void update(CampusDto campusDto) {

		// 校验合法性
		validate(campusDto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// Loads the stored entity and overwrites only the fields listed below, so isDeleted and
		// the create stamps are kept.
		Campus campus = dao.getItem(campusDto.getCampusId());

		campus.setCampusName(campusDto.getCampusName());
		campus.setCampusNo(campusDto.getCampusNo());
		campus.setAddress(campusDto.getAddress());
		campus.setPostalCode(campusDto.getPostalCode());
		campus.setTelephone(campusDto.getTelephone());
		campus.setFax(campusDto.getFax());
		campus.setSuperintendent(campusDto.getSuperintendent());

		campus.setUpdateUserId(userInfo.getUserId());
		campus.setUpdateTime(new Date());

		dao.update(campus);

	}

	@Override
	@Transactional
	public void delete(String[] ids) {
		// An empty array is rejected as invalid, and a null array fails on the length check.
		if(ids.length>0) {
			for(String campusId : ids) {
				// Campuses are processed in array order. BusinessException is unchecked here,
				// since delete declares no throws clause, so under @Transactional a referenced
				// campus undoes the soft deletes already made in the same call.
				Campus campus = dao.getItem(campusId);
				//查询是否被引用
				boolean isExist = QuoteExistUtils.isExist(campus, Campus.class);
				if(isExist) {
					throw new BusinessException("已经被引用不能删除");
				}
				// 逻辑删除
				campus.setIsDeleted(IsDelete.Deleted.getValue());
				dao.update(campus);
			}
		}else {
			throw new BusinessException("校区无效");
		}
	}

	@Override
	@Transactional
	public List<CampusPageDto> getAll(boolean isAuthority) {
		List<CampusPageDto> campusPageDtoList = new ArrayList<>();
		CampusQueryDto queryDto = new  CampusQueryDto();
		// The flag both shapes the DAO query and turns on the in-memory filter below.
		queryDto.setAuthority(isAuthority);
		List<Campus> campusList = dao.getAll(queryDto);
		// When this list is null, no campus is filtered out even if isAuthority is true.
		List<String> campusAuthList = DataAuthorityUtils.getCampusList();
		//是否被引用
		Map <Campus,Boolean> map= QuoteExistUtils.isExist(campusList, Campus.class);
		// i counts only the rows that are kept, so row ids stay consecutive: with three campuses
		// and the middle one filtered out, the ids are 1 and 2.
		int i=0;
		for(Campus campus : campusList) {
			if(isAuthority && campusAuthList!=null) {
				if(!campusAuthList.contains(campus.getCampusId())) {
					continue;
				}
			}
			i++;
			CampusPageDto campusPageDto = new CampusPageDto();
			BeanUtils.copyProperties(campus, campusPageDto);
			//遍历设置是否被引用状态
			for(Map.Entry<Campus,Boolean> entry : map.entrySet()) {
				if(entry.getKey().getCampusId() == campusPageDto.getCampusId()){
					campusPageDto.setIsExist(entry.getValue());
				}
			}
			campusPageDto.setId(i);
			campusPageDtoList.add(campusPageDto);
		}
		return campusPageDtoList;
	}


	@Override
	public CampusQueryDto validationCampus(CampusQueryDto campusQueryDto) {
		// 独立校区号和名称判断
		CampusQueryDto campusQueryDtoVm = new CampusQueryDto();

		// An empty or null result returns a DTO with no fields set, which means there is no
		// conflict.
		List<Campus> campusExist = dao.getList(campusQueryDto);
		if(campusExist ==null || campusExist.isEmpty()) {
			return campusQueryDtoVm;
		}
		// The first conflict found wins. For each stored campus the number is checked before the
		// name, and the conflict is flagged by placing the literal "campusNo" or "campusName" in
		// that field. For example, a query with number A1 and no campusId, against a stored campus
		// numbered A1, returns campusNo="campusNo".
		for(Campus campus : campusExist) {
			if(StringUtils.isNotBlank(campusQueryDto.getCampusNo()) && campusQueryDto.getCampusNo().equals(campus.getCampusNo())&& StringUtils.isEmpty(campusQueryDto.getCampusId())) {
				campusQueryDtoVm.setCampusNo("campusNo");
				return campusQueryDtoVm;
			}else if(StringUtils.isNotBlank(campusQueryDto.getCampusNo()) && campusQueryDto.getCampusNo().equals(campus.getCampusNo())&&!campusQueryDto.getCampusId().equals(campus.getCampusId())) {
				campusQueryDtoVm.setCampusNo("campusNo");
				return campusQueryDtoVm;
			}
			else if(StringUtils.isNotBlank(campusQueryDto.getCampusName()) && campusQueryDto.getCampusName().equals(campus.getCampusName()) &&  StringUtils.isEmpty(campusQueryDto.getCampusId())) {
				campusQueryDtoVm.setCampusName("campusName");
				return campusQueryDtoVm;
			}else if(StringUtils.isNotBlank(campusQueryDto.getCampusName()) && campusQueryDto.getCampusName().equals(campus.getCampusName()) && !campusQueryDto.getCampusId().equals(campus.getCampusId())) {
				campusQueryDtoVm.setCampusName("campusName");
				return campusQueryDtoVm;
			}
		}

		return campusQueryDtoVm;
	}


	@Override
	public List<CampusListDto> getAllAndChecked(String campusIds) {
		// The split does not trim, so "a, b" yields " b", which matches no id; a null argument
		// fails here.
		String campusIdArray [] = campusIds.split(",");
		List<CampusListDto> campusListDtoList = new ArrayList<>();
		CampusQueryDto queryDto = new CampusQueryDto();
		// Uses a fresh query DTO with nothing set, so this list is built without the caller's
		// authority filter.
		List<Campus> campusList = dao.getAll(queryDto);
		int i=0;
		for(Campus campus : campusList) {
			// Row ids are 1-based positions over all campuses the DAO returns.
			i++;
			CampusListDto campusListDto =new CampusListDto();
			BeanUtils.copyProperties(campus, campusListDto);
			campusListDto.setId(i);
			campusListDto.setIsChecked(false);
			// Stops at the first matching id, since a single match is enough to check the row.
			for(int j=0;j<campusIdArray.length;j++) {
				if(campus.getCampusId().equals(campusIdArray[j])) {
					campusListDto.setIsChecked(true);
					break;
				}
			}

			campusListDtoList.add(campusListDto);
		}

		return campusListDtoList;
	}

	/**
	 * 校验填入数据合法性与重复性
	 * @param dto
	 */
	private void validate(CampusDto dto) {
		// Checks run in a fixed order: presence first, then required fields and lengths, then
		// formats, and finally the DAO uniqueness queries, so cheap checks fail before any
		// database access.
		if (dto==null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if (StringUtils.isBlank(dto.getCampusNo())) {
			throw new BusinessException("校区号不能为空");
		}
		// Lengths are counted with String.length, so each Chinese character counts as one; for
		// example, an 11-character number is rejected.
		if(dto.getCampusNo().length() > 10) {
			throw new BusinessException("校区号不能超过10字符");
		}
		if (StringUtils.isBlank(dto.getCampusName())) {
			throw new BusinessException("校区名称不能为空");
		}
		if(dto.getCampusName().length() > 20) {
			throw new BusinessException("校区名称不能超过20字符");
		}
		if(dto.getSuperintendent() != null && dto.getSuperintendent().length() > 50) {
			throw new BusinessException("负责人不能超过50字符");
		}

		if (StringUtils.isNotBlank(dto.getTelephone())) {
			// Accepts an area code of 3–4 digits plus a 7–8 digit number, with or without a hyphen
			// (010-12345678 or 01012345678). It also accepts a bare 7–8 digit number, or an
			// 11-digit number starting with 1 and optionally led by a 0 (13812345678).
			String regEx = "^([0-9]{3,4}\\-[0-9]{7,8}$)|(^[0-9]{3,4}[0-9]{7,8}$)|(^[0-9]{7,8}$)|(^0{0,1}1[0-9]{10}$)";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getTelephone());
			boolean result = matcher.matches();
			if (result == false) {
				throw new BusinessException("联系电话格式不正确");
			}
		}

		if (StringUtils.isNotBlank(dto.getFax())) {
			// Accepts 7–8 digits with an optional 3–4 digit prefix and hyphen, for example
			// 0571-8888888.
			String regEx = "^(\\d{3,4}-)?\\d{7,8}$";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getFax());
			boolean result = matcher.matches();
			if (result == false) {
				throw new BusinessException("传真号码格式不正确");
			}
		}

		if (StringUtils.isNotBlank(dto.getPostalCode())) {
			// Must be exactly six digits, for example 100000.
			String regEx = "^[0-9]{6}$";
			Pattern pattern = Pattern.compile(regEx);
			Matcher matcher = pattern.matcher(dto.getPostalCode());
			boolean result = matcher.matches();
			if (result == false) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}

		if(dto.getAddress() != null && dto.getAddress().length() > 100) {
			throw new BusinessException("校区地址不能超过100字符");
		}

		//根据校区号校验
		List<Campus> campusNoList = this.dao.getListByCampusNo(dto.getCampusNo());
		if (campusNoList !=null && !campusNoList.isEmpty()) {
			for(Campus campus : campusNoList) {
				// Any other campus with the same number conflicts, and any match at all conflicts
				// when the DTO's campusId is "". With a null campusId, the left test is already
				// true, so every match counts as a duplicate. On update, a match whose id equals
				// the DTO's id passes.
				if (campus.getCampusNo().equals(dto.getCampusNo()) && (!campus.getCampusId().equals(dto.getCampusId()) || dto.getCampusId().equals("")) ) {
					throw new BusinessException("校区号不能重复");
				}
			}
		}
		//根据名字校验
		List<Campus> campusNameList = this.dao.getListByCampusName(dto.getCampusName());
		if (campusNameList !=null && !campusNameList.isEmpty()) {
			for(Campus campus : campusNameList) {
				// The same rule as for the number: only the record with the same id may already
				// hold this name.
				if (campus.getCampusName().equals(dto.getCampusName()) && (!campus.getCampusId().equals(dto.getCampusId()) || dto.getCampusId().equals(""))) {
					throw new BusinessException("校区名称不能重复");
				}
			}
		}
	}

}
