/*
 * Exposes HTTP endpoints under /udf/major for listing, viewing, adding, updating, deleting,
 * importing and exporting majors, plus two lookups of national-standard subjects. Every endpoint
 * delegates to IMajorBusiness, except the subject lookups, which use ISubjectBusiness. Read
 * endpoints wrap the business result in a new ResultResponse, while add, update and delete return
 * the business layer's own ResultResponse unchanged. The three export endpoints return void and
 * pass a workbook and file name from the business layer to FileExportResponse. AuthorityValidate
 * guards the paged list, add, update, delete, import and list export with the AuthCode shown on
 * each.
 */
package com.talvirio.udf.major.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.major.business.IMajorBusiness;
import com.talvirio.udf.major.business.ISubjectBusiness;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorQueryDto;
import com.talvirio.udf.major.service.vo.MajorVo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/udf/major")
public class MajorController {

	@Resource
	private IMajorBusiness majorBusiness;
	
	/**
	 * Used only by getSubjectItem and getSubjectList.
	 */
	@Resource
	private ISubjectBusiness subjectBusiness;

	/**
	 * 专业分页信息展示
	 * 
	 * @param majorQueryDto
	 *            查询条件
	 * @param pageIndex
	 *            页码
	 * @param pageSize
	 *            每页条数
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/list", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.BaseData_Major)
	public ResultResponse getPagedList(MajorQueryDto majorQueryDto,
			int pageIndex, int pageSize) {
		// pageIndex and pageSize are primitive ints, so Spring cannot bind a request that leaves
		// them out.
		ResultResponse result = new ResultResponse();
		// The business layer returns one page of MajorDto. Each is turned into a MajorVo below,
		// because the response carries VOs rather than DTOs.
		Page<MajorDto> majorPage = majorBusiness.getPagedList(majorQueryDto, pageIndex, pageSize);
		List<MajorDto> majorList = majorPage.getList();
		List<MajorVo> majorVoList = new ArrayList<MajorVo>();
		int id = 1;
		for(MajorDto major : majorList){
			MajorVo majorVo = new MajorVo();
			// BeanUtils.copyProperties copies properties by matching name and compatible type, so
			// a MajorVo property with no same-named MajorDto counterpart stays unset.
			BeanUtils.copyProperties(major, majorVo);
			// id is a row number within this page only and restarts at 1 on every request. For
			// example, page 2 with pageSize 10 numbers its rows 1 to 10, not 11 to 20.
			majorVo.setId(id++);
			majorVoList.add(majorVo);
		}
		// A new Page is built around the VO list. It reuses the business page's total row count,
		// so the page count stays the same as for the DTO page.
		Page<MajorVo> majorVoPage = new Page<MajorVo>(pageSize, pageIndex, majorPage.getTotalRows());
		majorVoPage.setList(majorVoList);
		majorVoPage.setPageIndex(pageIndex);
		majorVoPage.setTotalRows(majorPage.getTotalRows());
		result.setData(majorVoPage);
		return result;
	}

	/**
	 * 专业明细信息
	 * 
	 * @param majorId
	 *            专业ID
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/item", method = RequestMethod.GET)
	public ResultResponse getItem(String majorId) {
		ResultResponse result = new ResultResponse();
		// majorId is passed straight through, and whatever getItem returns becomes the response
		// data.
		result.setData(majorBusiness.getItem(majorId));
		return result;
	}

	/**
	 * 增加专业
	 * 
	 * @param majorDto
	 * @return ResultResponse
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Major_Add)
	public ResultResponse add(MajorDto majorDto) {
		// The response content comes entirely from insert, because its ResultResponse is returned
		// as is.
		return majorBusiness.insert(majorDto);
	}

	/**
	 * 修改专业
	 * 
	 * @param majorDto
	 * @return
	 */
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Major_Update)
	public ResultResponse update(MajorDto majorDto) {
		return majorBusiness.update(majorDto);
	}

	/**
	 * 删除专业
	 * @param ids
	 * @return
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Major_Delete)
	public ResultResponse delete(@RequestParam("marjorIds[]") String[] ids) {
		// The request parameter must be named marjorIds[] exactly, brackets included. Each
		// submitted value becomes one element of ids.
		return majorBusiness.delete(ids);
	}
	
	/**
	 * 
	 * 获取国标专业
	 * @param subjectCode
	 * @return
	 */
	@RequestMapping(value = "/getsubjectItem", method = RequestMethod.POST)
	public ResultResponse getSubjectItem(String subjectCode) {
		ResultResponse result = new ResultResponse();
		// This read is mapped to POST, as is getSubjectList, so a GET to either path does not
		// reach it.
		result.setData(subjectBusiness.getItem(subjectCode));
		return result;
	}
	
	/**
	 * 
	 * 查询国标专业
	 * @return
	 */
	@RequestMapping(value = "/getsubjectList", method = RequestMethod.POST)
	public ResultResponse getSubjectList() {
		ResultResponse result = new ResultResponse();
		result.setData(subjectBusiness.getList());
		return result;
	}
	
	
	/**
	 * 获取专业数据接口
	 */
	@RequestMapping(value = "/getList", method = RequestMethod.GET)
	public ResultResponse getList(MajorQueryDto majorQueryDto) {
		ResultResponse result = new ResultResponse();
		// Unlike /list, this returns every matching MajorDto with no paging and no MajorVo
		// conversion, so no row id is added.
		List<MajorDto> datapage = majorBusiness.getList(majorQueryDto);
		result.setData(datapage);
		return result;
	}

	/**
	 * 批量导入专业
	 * 
	 * @return
	 */
	@RequestMapping(value = "/importFile", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Major_Add)
	public ResultResponse importFile(
			@RequestParam(value = "file", required = true) MultipartFile file, boolean isAppend) {
		// If isAppend is absent it binds to false, because Spring maps a missing primitive boolean
		// to false. The business result is passed to the ResultResponse constructor.
		return new ResultResponse(majorBusiness.importFile(file,isAppend));
	}

	
	/**
	 * 导出专业导入模板文件
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 * @throws InvalidFormatException 
	 */
	@RequestMapping(value = "/exportTemplate", method = RequestMethod.GET)
	public void exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {		
		FileExportResponse export=new FileExportResponse();
		// The template workbook and its file name both come from the business layer. This method
		// returns void, so its only output is the export call that follows.
		FileExportDto bean=majorBusiness.exportTemplate();
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	/**
	 * 导出专业导入失败的信息
	 * @throws InvalidFormatException 
	 * @throws IOException 
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 * @throws FileNotFoundException 
	 */
	@RequestMapping(value = "/exportFailMessage", method = RequestMethod.GET)
	public void exportFailMessage() throws FileNotFoundException, IllegalArgumentException,
			IllegalAccessException, IOException, InvalidFormatException {
		FileExportResponse export=new FileExportResponse();
		// No request input is taken, so which failed rows end up in the file is decided entirely
		// inside majorBusiness.exportFailMessage.
		FileExportDto bean=majorBusiness.exportFailMessage();
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	/**
	 * 导出专业列表
	 * @throws InvalidFormatException 
	 * @throws IllegalAccessException 
	 * @throws IllegalArgumentException 
	 * @throws IOException 
	 */
	@RequestMapping(value = "/export", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Major)
	public void export(MajorQueryDto majorQueryDto) throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// Uses the same query fields as /list but takes no paging arguments, so the business layer
		// decides which rows are exported.
		FileExportDto bean = majorBusiness.export(majorQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

}
