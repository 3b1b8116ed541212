/*
 * Declares the department business operations: paged and filtered queries, single lookups, create,
 * update and batch delete, select and zTree list formats, and spreadsheet import and export
 * through MultipartFile uploads and FileExportDto results. CampusController calls
 * IfHasDeptByCampus to flag each campus row that has departments.
 */
package com.talvirio.udf.department.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentExportDto;
import com.talvirio.udf.department.dto.DepartmentImportDto;
import com.talvirio.udf.department.dto.DepartmentListDto;
import com.talvirio.udf.department.dto.DepartmentPageDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

/**
 * 部门业务接口
 */
public interface IDepartmentBusiness {

	Page<DepartmentDto> getPagedList(DepartmentQueryDto queryDto, int pageIndex, int pageSize);

	DepartmentDto getItem(String departmentId);

	/**
	 * add and update hand back a ResultResponse that the caller can pass on, while the update
	 * overload that takes a Department entity returns nothing.
	 */
	ResultResponse add(DepartmentDto departmentDto);

	ResultResponse update(DepartmentDto departmentDto);

	void delete(String[] departmentIds);

	/**
	 * Returns a boxed Boolean, which, unlike boolean, can be null; callers that unbox it need to
	 * allow for that.
	 */
	Boolean IfHasDeptByCampus(String campusId);

	/**
	 * 获取zTree格式的部门列表.(用于在多条件查询中带出班级列表)
	 * 
	 * @return
	 */
	List<ZtreeDto> getListZtree();

	/**
	 * 获取部门列表 isdeleted
	 * 根据班级信息EnrollingClassId,找到所在部门，再找到所在部门下的所有sub部门，然后找到所有的班级 如果classEntity传入的参数为空，默认查找该部门所有班级
	 * 
	 * @return
	 */
	List<DepartmentDto> getListByClass(DepartmentQueryDto queryDto);

	/**
	 * select格式,如账号维护中的转班
	 * 
	 * @return
	 */
	List<SelectDto> getDeptListByClass(DepartmentQueryDto queryDto, boolean isAuthority);

	/**
	 * There are two importFile overloads: this one returns nothing, while the other also takes an
	 * isAppend flag and returns an ImportMessageDto of DepartmentImportDto.
	 */
	void importFile(MultipartFile file);

	List<DepartmentDto> getDepartmentAllList(Department department);

	void update(Department department);

	List<DepartmentPageDto> getListByParam(int isStartClass);

	List<SelectDto> getStartClassDepartmentSelectList(boolean isAuthority);

	List<DepartmentListDto> getListAndChecked(Integer isStartClass, String departmentIds);

	DepartmentDto getItemByDePartmentId(String departmentId);

	/**
	 * The export and template methods declare reflection, I/O and POI format exceptions, so
	 * callers must handle or rethrow them.
	 */
	Page<DepartmentExportDto> getExportPagedList(DepartmentQueryDto queryDto, int pageIndex, int pageSize)throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException;

	ImportMessageDto<DepartmentImportDto> importFile(MultipartFile file,boolean isAppend);

	FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException;

	FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException;

	FileExportDto export(DepartmentQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException,
			InvalidFormatException;

	List<String> getAllChildDepartmentId(String departmentId);

	List<DepartmentDto> getDepatmentSelectList(DepartmentQueryDto queryDto);

	String getDepartmentIdByName2(List<SelectDto> selectList, String name);

	/**
	 * 获取所有部门
	 * @return
	 */
	List<DepartmentDto> getList();	
}
