/*
 * Exposes teacher management over HTTP under /udf/teacher. Each handler is guarded by an
 * AuthorityValidate code and hands the work to the injected ITeacherBusiness. Query and change
 * handlers wrap the business result, or nothing, in a ResultResponse. The three export handlers
 * return void and write a workbook built by the business layer through FileExportResponse. The
 * template and fail-message downloads use the same import authority code as importFile.
 */
package com.talvirio.udf.teacher.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.teacher.business.ITeacherBusiness;
import com.talvirio.udf.teacher.dto.TeacherDto;
import com.talvirio.udf.teacher.dto.TeacherPageDto;
import com.talvirio.udf.teacher.dto.TeacherQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 *
 * 老师控制器
 *
 */
@RestController
@RequestMapping("/udf/teacher")
public class TeacherController {

	@Resource
	private ITeacherBusiness teacherBusiness;

	/**
	 * 老师分页查询
	 * 
	 * @param teacherQueryDto
	 *            老师查询dto
	 * 
	 * @return 结果响应
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher)
	@RequestMapping(value = "/getPagedList", method = RequestMethod.POST)
	public ResultResponse getPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize) {
		// pageIndex and pageSize are bound as primitive int, so a request missing either one fails
		// binding instead of defaulting to zero. The query DTO is bound from form fields here,
		// while getList reads it from a JSON body.
		return new ResultResponse(teacherBusiness.getPagedList(teacherQueryDto, pageIndex, pageSize));
	}

	/**
	 * 查询所有的老师
	 * 
	 * @param teacherQueryDto
	 * 					查询条件
	 * 
	 * @return 返回所有老师
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher)
	@RequestMapping(value = "/getList", method = RequestMethod.POST)
	public ResultResponse getList(@RequestBody TeacherQueryDto teacherQueryDto) {
		return new ResultResponse(teacherBusiness.getList(teacherQueryDto));
	}
	
	/**
	 * 新增老师
	 * 
	 * @param teacherDto
	 * @return 操作结果
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Add)
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public ResultResponse add(TeacherDto teacherDto) {
		ResultResponse result = new ResultResponse();
		// The response is created before the call and carries no data; if add throws, the
		// exception propagates instead of this empty response being returned.
		teacherBusiness.add(teacherDto);
		return result;
	}

	/**
	 * 修改老师信息
	 * 
	 * @param teacherDto
	 * @return 操作结果
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Update)
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	public ResultResponse update(TeacherDto teacherDto) {
		ResultResponse result = new ResultResponse();
		// Same shape as add: an empty response, and any failure in update propagates to the
		// caller.
		teacherBusiness.update(teacherDto);
		return result;
	}

	/**
	 * 批量删除老师
	 * 
	 * @param ids
	 * @return 操作结果
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Delete)
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	public ResultResponse delete(@RequestParam(value = "ids[]") String[] ids) throws Exception {
		ResultResponse result = new ResultResponse();
		// ids are read from the repeated request parameter literally named ids[]. That parameter
		// is required by default, so a request without it is rejected before the business call.
		teacherBusiness.delete(ids);
		return result;
	}

	/**
	 * 根据老师Id获取老师信息
	 * 
	 * @param userId
	 * @return 响应结果
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher)
	@RequestMapping(value = "/getItem", method = RequestMethod.POST)
	public ResultResponse getItem(String userId) {
		ResultResponse result = new ResultResponse();
		// userId is taken from the request here, unlike TeacherServiceTeacherController, which
		// reads it from the session.
		TeacherPageDto teacherPageDto = teacherBusiness.getItem(userId);
		result.setData(teacherPageDto);
		return result;
	}
	
	/**
	 * 导入老师信息
	 * 
	 * @param file				老师信息Excel
	 * @param isAppend			是否追加
	 * @return 结果响应
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Import)
	@RequestMapping(value = "/importFile", method = RequestMethod.POST)
	public ResultResponse importFile(@RequestParam(value = "file", required = true) MultipartFile file , boolean isAppend) {
		// A missing isAppend binds as false. The uploaded file and the flag go to the business
		// layer together, and its return value becomes the response data.
		return new ResultResponse(teacherBusiness.importFile(file, isAppend));
	}
	
	/**
	 * 老师导入模板
	 * 
	 * throws IOException
	 * throws InvalidFormatException
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Import)
	@RequestMapping(value = "/exportTemplate", method = RequestMethod.GET)
	public void exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// The workbook and the file name come as one FileExportDto from the business layer.
		// FileExportResponse writes them out, so the handler returns nothing itself.
		FileExportDto bean = teacherBusiness.exportTemplate();
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 导出错误信息导出模板
	 * 
	 * @throws InvalidFormatException
	 * @throws IOException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws FileNotFoundException
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Import)
	@RequestMapping(value = "/exportFailMessage", method = RequestMethod.GET)
	public void exportFailMessage() throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// No parameters are passed, so the contents of the failure workbook are decided entirely
		// inside teacherBusiness.exportFailMessage.
		FileExportDto bean = teacherBusiness.exportFailMessage();
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * 老师信息导出
	 * 
	 * @param teacherQueryDto
	 *			导出的老师查询条件
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws IOException
	 */
	@AuthorityValidate(AuthCode.BaseData_Teacher_Export)
	@RequestMapping(value = "/export", method = RequestMethod.POST)
	public void export(TeacherQueryDto teacherQueryDto) throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		FileExportResponse export = new FileExportResponse();
		// As in getPagedList, the filter is bound from form fields rather than a JSON body. The
		// export is gated by its own export authority code.
		FileExportDto bean = teacherBusiness.export(teacherQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	@AuthorityValidate(AuthCode.BaseData_Teacher)
	@RequestMapping(value = "/getAllList", method = RequestMethod.POST)
	public ResultResponse getAllList() {
		ResultResponse result = new ResultResponse();
		// Takes no filter, unlike getList; the full list is set as data on an otherwise empty
		// response.
		List<TeacherDto> teacherDtoList = teacherBusiness.getAllList();
		result.setData(teacherDtoList);
		return result;
	}

}
