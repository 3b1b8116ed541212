/*
 * Exposes venue operations over HTTP under /udf/venue and hands each request to the injected
 * IVenueBusiness bean. Query and write endpoints wrap any business result in a ResultResponse. The
 * three export endpoints return nothing; instead, FileExportResponse writes the workbook and file
 * name that the business layer supplies. Two endpoints (the template and fail-message exports) are
 * GET; the rest are POST, with arguments bound from request parameters.
 */
package com.talvirio.udf.venue.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.venue.business.IVenueBusiness;
import com.talvirio.udf.venue.dto.VenueDto;
import com.talvirio.udf.venue.dto.VenueItemDto;
import com.talvirio.udf.venue.dto.VenuePageDto;
import com.talvirio.udf.venue.dto.VenueQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/udf/venue")
public class VenueController {

	/**
	 * Spring injects this field by resource lookup; every endpoint depends on it.
	 */
	@Resource
	private IVenueBusiness venueBusiness;

	/**
	 * The listing is accepted under either the venue base-data code or the lesson-disposal code.
	 * The filter DTO and the paging numbers are bound from request parameters, and they pass
	 * through to the business layer unchanged.
	 */
	@RequestMapping(value = "/getPagedList", method = RequestMethod.POST)
	@AuthorityValidate({AuthCode.BaseData_Venue,AuthCode.TeacherService_TeachingArrangement_LessonDispose})
	public ResultResponse getPagedList(VenueQueryDto venueQueryDto, int pageIndex, int pageSize) {
		ResultResponse result = new ResultResponse();
		Page<VenuePageDto> page = venueBusiness.getPagedList(venueQueryDto, pageIndex, pageSize);
		result.setData(page);
		return result;
	}

	/**
	 * The response carries no data, so the caller learns of success only from the result returned
	 * without error.
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Venue_Add)
	public ResultResponse add(VenueDto dto) {
		ResultResponse result = new ResultResponse();
		venueBusiness.add(dto);
		return result;
	}

	/**
	 * No AuthorityValidate annotation appears here. The venueId string goes straight to the
	 * business layer.
	 */
	@RequestMapping(value = "/getItem", method = RequestMethod.POST)
	public ResultResponse getItem(String venueId) {
		ResultResponse result = new ResultResponse();
		VenueItemDto venueItemDto = venueBusiness.getItem(venueId);
		result.setData(venueItemDto);
		return result;
	}

	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Venue_Update)
	public ResultResponse update(VenueDto dto) {
		ResultResponse result = new ResultResponse();
		venueBusiness.update(dto);
		return result;
	}

	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Venue_Delete)
	public ResultResponse delete(@RequestParam("arrayVenueId[]") String[] ids) throws Exception {
		ResultResponse result = new ResultResponse();
		venueBusiness.delete(ids);
		return result;
	}
	
	/**
	 * Changing status is gated by the same update code as a full edit.
	 */
	@RequestMapping(value = "/setStatus", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Venue_Update)
	public ResultResponse setStatus(VenueDto venueDto) {
		ResultResponse result = new ResultResponse();
		venueBusiness.setStatus(venueDto);
		return result;
	}
	
	/**
	 * The file part is required, and isAppend is bound from a request parameter. Whatever
	 * importFile returns becomes the payload of the response.
	 */
	@RequestMapping(value="/importFile",method=RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Venue_Add)
	public ResultResponse importFile(@RequestParam(value="file",required=true)MultipartFile file,boolean isAppend){
		return new ResultResponse(venueBusiness.importFile(file,isAppend));
	}
	
	/**
	 * The method is void because the export helper writes the file itself; nothing is returned to
	 * the caller.
	 */
	@RequestMapping(value = "/exportTemplate", method = RequestMethod.GET)
	public void exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException{
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = venueBusiness.exportTemplate();
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	/**
	 * This endpoint takes no request input, so the workbook content comes entirely from the
	 * business layer.
	 */
	@RequestMapping(value = "/exportFailMessage", method = RequestMethod.GET)
	public void exportFailMessage() throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException, InvalidFormatException{
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = venueBusiness.exportFailMessage();
		export.export(bean.getWorkbook(), bean.getFileName());
	}
	
	/**
	 * The same query DTO as the paged list is used, but every matching row goes into a file
	 * instead of a page.
	 */
	@RequestMapping(value = "/export", method = RequestMethod.POST)
	@AuthorityValidate(AuthCode.BaseData_Venue)
	public void export(VenueQueryDto venueQueryDto) throws IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException{
		FileExportResponse export = new FileExportResponse();
		FileExportDto bean = venueBusiness.export(venueQueryDto);
		export.export(bean.getWorkbook(), bean.getFileName());
	}

	/**
	 * This returns the matching rows as a plain list, without paging.
	 */
	@RequestMapping(value = "/getListByQuery", method = RequestMethod.POST)
	public ResultResponse getListByQuery(VenueQueryDto query) {
		ResultResponse result = new ResultResponse();
		List<VenuePageDto> dtoList = venueBusiness.getListByQuery(query);
		result.setData(dtoList);
		return result;
	}
}
