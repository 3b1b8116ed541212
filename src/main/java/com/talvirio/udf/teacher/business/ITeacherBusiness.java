/*
 * Declares the teacher business operations that sit between web endpoints and storage: paged and
 * unpaged filtered queries, single lookup, add, update, batch delete, and a full listing. Import
 * and export work on uploaded multipart files and return FileExportDto or ImportMessageDto
 * results. The signatures declare Apache POI's InvalidFormatException and reflection exceptions,
 * so callers of the export methods must handle those checked exceptions.
 */
package com.talvirio.udf.teacher.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.utils.Page;
import com.talvirio.udf.teacher.dto.TeacherDto;
import com.talvirio.udf.teacher.dto.TeacherExportDto;
import com.talvirio.udf.teacher.dto.TeacherImportDto;
import com.talvirio.udf.teacher.dto.TeacherPageDto;
import com.talvirio.udf.teacher.dto.TeacherQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

public interface ITeacherBusiness {

    /**
     * Returns TeacherPageDto rows, the same shape that getList and getItem use.
     */
    public Page<TeacherPageDto> getPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize);

    public List<TeacherPageDto> getList(TeacherQueryDto teacherQueryDto);

    public TeacherPageDto getItem(String teacherId);

    public void add(TeacherDto teacherDto);

    public void update(TeacherDto teacherDto);

    /**
     * Takes an array, so several teachers can be removed in one call.
     */
    public void delete(String[] teacherIds);

    /**
     * Returns TeacherExportDto rows instead of TeacherPageDto, with paging arguments in the same
     * order as getPagedList.
     */
    public Page<TeacherExportDto> getExportPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize);
    
    /**
     * Reports results as an ImportMessageDto over TeacherImportDto rows; isAppend is passed
     * through to the implementation.
     */
    public ImportMessageDto<TeacherImportDto> importFile(MultipartFile file, boolean isAppend);
    
    public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException;
    
    /**
     * Takes no argument, unlike export, and adds IllegalAccessException and
     * IllegalArgumentException to the POI and IO exceptions it declares.
     */
    public FileExportDto exportFailMessage()
            throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
    
    public FileExportDto export(TeacherQueryDto teacherQueryDto)
            throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;
    
    /**
     * Returns full TeacherDto objects with no filter or paging.
     */
    public List<TeacherDto> getAllList();
    
    
    /**
     * @Title: updateTeacherService
     * @Description: 更新教职工信息
     * @param TeacherDto void
     */
    public void updateTeacherService(TeacherDto teacherDto);
}
