/*
 * Exposes campus operations under /udf/campus and returns each result as a JSON ResultResponse,
 * delegating the work to ICampusBusiness. The list endpoints copy business DTOs into CampusVo view
 * objects and add presentation fields. Each row gets a running row number. In the paged list,
 * IBuildingBusiness and IDepartmentBusiness also supply flags showing whether a campus has
 * buildings or departments. Add, update and delete return an empty ResultResponse once the
 * business call finishes without throwing.
 */
package com.talvirio.udf.campus.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.building.business.IBuildingBusiness;
import com.talvirio.udf.campus.business.ICampusBusiness;
import com.talvirio.udf.campus.dto.CampusDto;
import com.talvirio.udf.campus.dto.CampusListDto;
import com.talvirio.udf.campus.dto.CampusPageDto;
import com.talvirio.udf.campus.dto.CampusQueryDto;
import com.talvirio.udf.campus.service.vo.CampusVo;
import com.talvirio.udf.department.business.IDepartmentBusiness;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 校区业务.
 * 
 */
@RestController
@RequestMapping("/udf/campus")
public class CampusController {

	/**
	 * Injected by the container; buildingBusiness and departmentBusiness are consulted only to set
	 * the per-row flags in getPagedList.
	 */
	@Resource
	private ICampusBusiness campusBusiness;
	@Resource
	private IBuildingBusiness buildingBusiness;
	@Resource
	private IDepartmentBusiness departmentBusiness;

	/**
	 * 获取校区分页列表.
	 * 
	 * @param campusQueryDto
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	@RequestMapping(value = "/getPagedList", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Campus)
	public ResultResponse getPagedList(CampusQueryDto campusQueryDto, int pageIndex, int pageSize) {
		ResultResponse result=new ResultResponse();
		Page<CampusDto> campusPage = campusBusiness.getPagedList(campusQueryDto, pageIndex, pageSize);
		List<CampusDto> campusList = campusPage.getList();
		List<CampusVo> campusVmList=new ArrayList<>();
		// Row numbers continue across pages, which assumes pageIndex counts from zero: pageIndex 2
		// with pageSize 10 numbers the rows 21 to 30.
		int indexNum = pageIndex * pageSize + 1;
		for (CampusDto campus : campusList) {
			CampusVo vm=new CampusVo();
			BeanUtils.copyProperties(campus, vm);
			vm.setIndexNum(indexNum++);
			// Each row costs two more lookups, one per flag, so a page of n campuses makes 2n
			// extra calls.
			vm.setIfHasBuild(buildingBusiness.ExistBuildingByCampus(campus.getCampusId()));
			vm.setIfHasDept(departmentBusiness.IfHasDeptByCampus(campus.getCampusId()));
			campusVmList.add(vm);
		}
		// The response page is rebuilt around the view objects but keeps the total row count from
		// the business page, so the client's pager still sees the full result size.
		Page<CampusVo> pageModel = new Page<>(pageSize, pageIndex, campusPage.getTotalRows());
		pageModel.setList(campusVmList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(campusPage.getTotalRows());
		result.setData(pageModel);
		return result;
	}

	/**
	 * 新增.
	 * 
	 * @param campusDto
	 * @return
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Campus_Add)
	public ResultResponse add(CampusDto campusDto) {
		ResultResponse result = new ResultResponse();
		campusBusiness.add(campusDto);
		return result;
	}

	/**
	 * 修改.
	 * 
	 * @param campusDto
	 */
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Campus_Update)
	public ResultResponse update(CampusDto campusDto) {
		ResultResponse result = new ResultResponse();
		campusBusiness.update(campusDto);
		return result;
	}

	/**
	 * 批量删除.
	 * 
	 * @param campusIds
	 *            格式:"campusIdArr": ["1","2"]
	 * @return
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Campus_Delete)
	public ResultResponse delete(@RequestParam(value = "campusIdArr[]") String[] campusIds) throws IllegalArgumentException, SecurityException,
			IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
		ResultResponse result = new ResultResponse();
		campusBusiness.delete(campusIds);
		return result;
	}

	/**
	 * 获取校区.
	 * 
	 * @param campusId
	 * @return
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.GET)
	public ResultResponse getItem(String campusId) {
		ResultResponse result = new ResultResponse();
		result.setData(campusBusiness.getItem(campusId));
		return result;
	}

	/**
	 * 获取校区列表(构建树,传入账号下拉树).
	 * 
	 * @return
	 */
	@RequestMapping(value = "/getAll", method = RequestMethod.GET)
	public ResultResponse getAll(boolean isAuthority) {
		ResultResponse result = new ResultResponse();
		List<CampusPageDto> campusList = campusBusiness.getAll(isAuthority);
		List<CampusVo> campusVmList=new ArrayList<>();
		// Numbering restarts at 1 on every call because this list is not paged.
		int indexNum=1;
		for(CampusPageDto campus:campusList) {
			CampusVo vm=new CampusVo();
			BeanUtils.copyProperties(campus, vm);
			vm.setIndexNum(indexNum++);
			// name and value repeat campusName and campusId under the keys used by the dropdown
			// tree.
			vm.setName(campus.getCampusName());
			vm.setValue(campus.getCampusId());
			campusVmList.add(vm);
		}
		result.setData(campusVmList);
		return result;
	}

	@RequestMapping(value = "/validationCampus", method = RequestMethod.GET)
	public ResultResponse validationCampus(CampusQueryDto campusQueryDto) {
		ResultResponse result = new ResultResponse();
		// The business layer returns a CampusQueryDto as the validation result, and it is sent
		// back unchanged as the response data.
		CampusQueryDto campusQueryVm = campusBusiness.validationCampus(campusQueryDto);
		result.setData(campusQueryVm);
		return result;
	}
	
	/**
	 * 获取校区列表(构建树,传入账号下拉树).
	 * 
	 * @return
	 */
	@RequestMapping(value = "/getAllAndChecked", method = RequestMethod.GET)
	public ResultResponse getAllAndChecked(String campusIds) {
		ResultResponse result = new ResultResponse();
		// campusIds is passed through as one string; splitting it and marking the matching entries
		// as checked is left to the business layer.
		List<CampusListDto> campusList = campusBusiness.getAllAndChecked(campusIds);
		result.setData(campusList);
		return result;
	}
}
