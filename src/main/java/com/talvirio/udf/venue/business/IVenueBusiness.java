/*
 * Declares the venue service operations that sit above the DAO layer. They cover paged and
 * filtered lookups, single-item reads, add, update, bulk delete, status change and validation on
 * VenueDto, plus spreadsheet import and export. Import results come back as an ImportMessageDto of
 * VenueImportDto, and every export method returns a FileExportDto.
 */
package com.talvirio.udf.venue.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.utils.Page;
import com.talvirio.udf.venue.dto.VenueDto;
import com.talvirio.udf.venue.dto.VenueImportDto;
import com.talvirio.udf.venue.dto.VenueItemDto;
import com.talvirio.udf.venue.dto.VenuePageDto;
import com.talvirio.udf.venue.dto.VenueQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

public interface IVenueBusiness {
	
	Page<VenuePageDto> getPagedList(VenueQueryDto venueQueryDto, int pageIndex, int pageSize);
	
	VenueItemDto getItem(String venueId);
	
	void add(VenueDto venueDto);
	
	void update(VenueDto venueDto);
	
	/**
	 * Takes an array of venue ids, so one call can remove several records.
	 */
	void delete(String[] ids);
	
	void setStatus(VenueDto venueDto);
	
	void validate(VenueDto venueDto);
	
	ImportMessageDto<VenueImportDto> importFile(MultipartFile file,boolean isAppend);
	
	FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException;
	
	/**
	 * Takes no argument, so the caller does not pass in the rows it exports.
	 */
	FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
	
	FileExportDto export(VenueQueryDto venueQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;

	/**
	 * 通过所属楼房，查找场地
	 * @param buildingId
	 * @return
	 */
	List<VenueDto> getListByBuilding(String buildingId);

	List<VenuePageDto> getListByQuery(VenueQueryDto venueQueryDto);

}
