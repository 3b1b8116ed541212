/*
 * Serves the department endpoints under /udf/department and hands every operation to the injected
 * IDepartmentBusiness. Most handlers wrap the business result in a ResultResponse. The three
 * export handlers instead write an Excel workbook through FileExportResponse and return nothing.
 * Only the paged list reshapes data here, turning DepartmentDto rows into DepartmentVo rows with a
 * display index. Handlers marked with AuthorityValidate are gated by an AuthCode, while the lookup
 * and template endpoints carry no such check.
 */
package com.talvirio.udf.department.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.FileExportResponse;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentListDto;
import com.talvirio.udf.department.dto.DepartmentPageDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.department.service.vo.DepartmentVo;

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

/**
 * 系部信息 Controller
 */
@RestController
@RequestMapping("/udf/department")
public class DepartmentController {
    @Resource
    private IDepartmentBusiness departmentbusiness;

    /**
     * 根据查询条件获取系部列表（分页）
     *
     * @param departmentQueryDto
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws SecurityException
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.BaseData_Department)
    public ResultResponse getPagedList(DepartmentQueryDto departmentQueryDto, int pageIndex, int pageSize)
            throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
        ResultResponse result = new ResultResponse();
        Page<DepartmentDto> departmentPage = departmentbusiness.getPagedList(departmentQueryDto, pageIndex, pageSize);
        List<DepartmentDto> departmentList = departmentPage.getList();
        List<DepartmentVo> departmentVoList = new ArrayList<DepartmentVo>();
        // Numbering restarts at 1 on every page: with pageSize 10 and pageIndex 3 the rows are
        // numbered 1 to 10, not 21 to 30.
        int id = 1;
        for (DepartmentDto department : departmentList) {
            DepartmentVo departmentVo = new DepartmentVo();
            // Copies only the properties that share a name and type, so fields that exist only on
            // the VO, such as indexNum, keep their defaults until they are set explicitly.
            BeanUtils.copyProperties(department, departmentVo);
            departmentVo.setIndexNum(id++);
            departmentVoList.add(departmentVo);
        }

        // The total comes from the business page rather than from departmentVoList.size(), so the
        // client sees the count of all matching rows and not just the rows on this page.
        Page<DepartmentVo> departmentVoPage = new Page<DepartmentVo>(pageSize, pageIndex, departmentPage.getTotalRows());
        departmentVoPage.setList(departmentVoList);
        departmentVoPage.setPageIndex(pageIndex);
        departmentVoPage.setTotalRows(departmentPage.getTotalRows());
        result.setData(departmentVoPage);
        return result;
    }

    /**
     * 添加系部信息
     *
     * @param departmentDto
     * @return
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Department_Add)
    public ResultResponse add(DepartmentDto departmentDto) {
        // The business layer builds the whole response, including any failure message, and it is
        // returned unchanged.
        return departmentbusiness.add(departmentDto);
    }

    /**
     * 更新系部信息
     *
     * @param departmentDto
     * @return
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Department_Update)
    public ResultResponse update(DepartmentDto departmentDto) {
        // As with add, the response comes straight from the business layer, so this controller
        // adds no validation of its own.
        return departmentbusiness.update(departmentDto);
    }

    /**
     * 根据ID删除系部数据
     *
     * @param ids
     * @return
     * @throws SecurityException
     * @throws NoSuchFieldException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Department_Delete)
    public ResultResponse delete(@RequestParam(value = "departmentIds[]") String[] ids)
            throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
        // The request parameter must arrive under the literal name departmentIds[], which is the
        // bracketed form that array-encoding clients send.
        ResultResponse result = new ResultResponse();
        departmentbusiness.delete(ids);
        // Always an empty ResultResponse, so a failed delete reaches the caller only as an
        // exception thrown by departmentbusiness.delete.
        return result;
    }

    /**
     * 根据id获取系部对象
     *
     * @param departmentId
     * @return
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    public ResultResponse getItem(String departmentId) {
        // Carries no AuthorityValidate, unlike the list and write endpoints, and the id is passed
        // through unchecked.
        ResultResponse result = new ResultResponse();
        DepartmentDto departmentDto = departmentbusiness.getItem(departmentId);
        result.setData(departmentDto);
        return result;
    }

    /**
     * 获取ztree列表
     *
     * @return
     */
    @RequestMapping(value = "/getListZtree", method = RequestMethod.GET)
    public ResultResponse getListZtree() {
        ResultResponse result = new ResultResponse();
        result.setData(departmentbusiness.getListZtree());
        return result;
    }

    /**
     * 获取查询的系部状态列表
     *
     * @param isStartClass
     * @return
     */
    @RequestMapping(value = "/getListByParam", method = RequestMethod.GET)
    public ResultResponse getListByParam(int isStartClass) {
        // Bound to a primitive int, so a request that omits isStartClass cannot be bound; compare
        // getListAndChecked, whose Integer parameter can reach the business layer as null.
        ResultResponse result = new ResultResponse();
        List<DepartmentPageDto> departmentPageDtoList = departmentbusiness.getListByParam(isStartClass);
        result.setData(departmentPageDtoList);
        return result;
    }

    /**
     * Takes the same query DTO as the paged list but returns every match without paging or
     * indexNum.
     */
    @RequestMapping(value = "/getListByClass", method = RequestMethod.GET)
    public ResultResponse getListByClass(DepartmentQueryDto departmentQueryDto) {
        ResultResponse result = new ResultResponse();
        List<DepartmentDto> departmentPageDtoList = departmentbusiness.getListByClass(departmentQueryDto);
        result.setData(departmentPageDtoList);
        return result;
    }

    /**
     * 获取系部信息列表
     *
     * @return
     */
    @RequestMapping(value = "/getListAll", method = RequestMethod.GET)
    public ResultResponse getList() {
        // Uses the data-taking ResultResponse constructor rather than setData; the result is the
        // same.
        return new ResultResponse(departmentbusiness.getList());
    }

    /**
     * 根据班级查询条件获取系部列表
     *
     * @param departmentQueryDto
     * @param isAuthority
     * @return
     */
    @RequestMapping(value = "/getDeptListByClass", method = RequestMethod.GET)
    public ResultResponse getDeptListByClass(DepartmentQueryDto departmentQueryDto, boolean isAuthority) {
        // A primitive boolean parameter that is absent binds as false, so callers get the
        // non-authority variant unless they send isAuthority=true.
        ResultResponse result = new ResultResponse();
        result.setData(departmentbusiness.getDeptListByClass(departmentQueryDto, isAuthority));
        return result;
    }

    /**
     * 获取在班系部下拉列表
     *
     * @param isAuthority
     * @return
     */
    @RequestMapping(value = "/getStartClassDepartmentSelectList", method = RequestMethod.GET)
    public ResultResponse getStartClassDepartmentSelectList(boolean isAuthority) {
        // As in getDeptListByClass, isAuthority is passed to the business layer untouched, and an
        // omitted value arrives as false.
        ResultResponse result = new ResultResponse();
        result.setData(departmentbusiness.getStartClassDepartmentSelectList(isAuthority));
        return result;
    }

    /**
     * 获取全部系部，并根据departmentIds设置勾选状态
     *
     * @param isStartClass
     * @param departmentIds
     * @return
     */
    @RequestMapping(value = "/getListAndChecked", method = RequestMethod.GET)
    public ResultResponse getListAndChecked(Integer isStartClass, String departmentIds) {
        // departmentIds is a single string and is not split here; how it is split to mark entries
        // as checked is decided in the business layer.
        ResultResponse result = new ResultResponse();
        List<DepartmentListDto> departmentPageDtoList = departmentbusiness.getListAndChecked(isStartClass, departmentIds);
        result.setData(departmentPageDtoList);
        return result;
    }

    /**
     * 导入系部信息
     *
     * @param file
     * @param isAppend
     * @return
     */
    @RequestMapping(value = "/importFile", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Department_Add)
    public ResultResponse importFile(@RequestParam(value = "file", required = true) MultipartFile file, boolean isAppend) {
        // Guarded by the same AuthCode as add, so any user allowed to add one department may also
        // bulk import; isAppend is forwarded as given.
        return new ResultResponse(departmentbusiness.importFile(file, isAppend));
    }

    /**
     * Returns void because the workbook is written out by FileExportResponse rather than sent back
     * as a response body; no authority check applies.
     */
    @RequestMapping(value = "/exportTemplate", method = RequestMethod.GET)
    public void exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = departmentbusiness.exportTemplate();
        // FileExportResponse is given no request or response object here, so where the bytes go is
        // settled inside that class.
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    /**
     * Takes no request input, so the rows it exports are chosen entirely within the business
     * layer.
     */
    @RequestMapping(value = "/exportFailMessage", method = RequestMethod.GET)
    public void exportFailMessage() throws FileNotFoundException, IllegalArgumentException, IllegalAccessException, IOException, InvalidFormatException {
        FileExportResponse export = new FileExportResponse();
        FileExportDto bean = departmentbusiness.exportFailMessage();
        export.export(bean.getWorkbook(), bean.getFileName());
    }

    /**
     * Shares the list's AuthCode, so anyone who may view the paged list may also export the same
     * filter as a workbook.
     */
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Department)
    public void export(DepartmentQueryDto departmentQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException, InvalidFormatException {
        FileExportResponse export = new FileExportResponse();
        // The query is passed as is, with no pageIndex or pageSize, so the export is not limited
        // to the page the user is viewing.
        FileExportDto bean = departmentbusiness.export(departmentQueryDto);
        export.export(bean.getWorkbook(), bean.getFileName());
    }

}
