/*
 * Declares the major-management service. It covers single and filtered lookups, paged queries, and
 * insert, update and batch delete reporting through ResultResponse. It also covers spreadsheet
 * import, export, template export and export of failure messages. Callers must handle the checked
 * IO, POI format and reflection exceptions that the export methods declare.
 */
package com.talvirio.udf.major.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorExportDto;
import com.talvirio.udf.major.dto.MajorImportDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

public interface IMajorBusiness {
	MajorDto getItem(String majorId);

	Page<MajorDto> getPagedList(MajorQueryDto majorQueryDto, int pageIndex,
			int pageSize);

	ResultResponse insert(MajorDto majorDto);

	ResultResponse update(MajorDto majorDto);

	/**
	 * Takes an array of ids so that several majors can be deleted in one call.
	 */
	ResultResponse delete(String[] majorIds);

	List<MajorDto> getList(MajorQueryDto majorQueryDto);
	
    /**
     * A paged query that yields export rows rather than MajorDto, filtered by the same
     * MajorQueryDto.
     */
    public Page<MajorExportDto> getExportPagedList(MajorQueryDto majorQueryDto, int pageIndex, int pageSize);
    
    /**
     * Receives the uploaded file together with the isAppend flag. The result carries messages
     * typed by MajorImportDto.
     */
    public ImportMessageDto<MajorImportDto> importFile(MultipartFile file, boolean isAppend);
    
    public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException;
    
    public FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
    
    public FileExportDto export(MajorQueryDto majorQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
}
