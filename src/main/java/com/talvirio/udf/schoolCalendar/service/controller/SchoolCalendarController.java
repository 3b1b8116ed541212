/*
 * Exposes the school-calendar (semester) HTTP endpoints under /udf/schoolCalendar, and each
 * endpoint hands its request straight to the injected business object. Read endpoints put the
 * business result into a ResultResponse as its data. Write endpoints call the business method and
 * return a response with null data. addList and updateList take a bare JSON array string, wrap it
 * into an object, and parse it with fastjson into SchoolCalendarVo before passing the list on. The
 * CRUD endpoints are gated by AuthorityValidate codes, while the dropdown, teaching-week,
 * getCalendar, ascending-list and personal-desktop endpoints carry no such annotation.
 */
package com.talvirio.udf.schoolCalendar.service.controller;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;
import com.talvirio.udf.schoolCalendar.service.vo.SchoolCalendarVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 学期接口
 */
@RestController
@RequestMapping(value = "/udf/schoolCalendar")
public class SchoolCalendarController {

    @Resource
    private ISchoolCalendarBusiness schoolCalendarBusiness;
    
    /**
     * 获取所有学期数据
     * 
     * @return ResultResponse
     */
    @RequestMapping(value = "/getAll", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar)
    public ResultResponse getAll() {
        ResultResponse result = new ResultResponse();
        // The list from the business layer is returned as-is; no filtering or sorting happens in
        // the controller.
        List<SchoolCalendarDto> schoolCalendarlist = schoolCalendarBusiness.getAll();
        result.setData(schoolCalendarlist);
        return result;
    }

    /**
     * 获取单个学期信息接口
     * 
     * @param schoolCalendarId
     * @return ResultResponse
     */
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar)
    public ResultResponse getItem(String schoolCalendarId) {
        ResultResponse result = new ResultResponse();
        // The id comes straight from the request parameter of the same name, and a missing
        // parameter arrives as null.
        SchoolCalendarDto schoolCalendarDto = schoolCalendarBusiness.getItem(schoolCalendarId);
        result.setData(schoolCalendarDto);
        return result;
    }

    /**
     * 获取学期列表信息
     * 
     * @param schoolCalendarQueryDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/getList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar)
    public ResultResponse getList(SchoolCalendarQueryDto schoolCalendarQueryDto) {
        ResultResponse result = new ResultResponse();
        // Spring binds request parameters onto the query DTO's properties by name before this
        // call.
        List<SchoolCalendarDto> schoolCalendarlist = schoolCalendarBusiness.getList(schoolCalendarQueryDto);
        result.setData(schoolCalendarlist);
        return result;
    }

    /**
     * 添加单个学期数据
     * 
     * @param schoolCalendarDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar_Add)
    public ResultResponse add(SchoolCalendarDto schoolCalendarDto) {
        ResultResponse result = new ResultResponse();
        schoolCalendarBusiness.add(schoolCalendarDto);
        // Write endpoints return no payload, and an exception thrown by the business call leaves
        // the method before a response object is returned.
        result.setData(null);
        return result;
    }

    /**
     * 添加多个学期数据, 参数为学期列表的JSON数组
     * 
     * @param schoolCalendarListJson
     * @return ResultResponse
     */
    @RequestMapping(value = "/addList", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar_Add)
    public ResultResponse addList(String schoolCalendarListJson) {
        // The request carries only the array, so it is wrapped to match SchoolCalendarVo, e.g.
        // [{...},{...}] becomes {"schoolCalendarList":[{...},{...}]}; a null parameter becomes
        // {"schoolCalendarList":null} because StringBuilder appends the text "null".
        schoolCalendarListJson = new StringBuilder("{\"schoolCalendarList\":").append(schoolCalendarListJson).append("}")
                .toString();
        ResultResponse result = new ResultResponse();
        // fastjson maps the schoolCalendarList key onto SchoolCalendarVo.setSchoolCalendarList, so
        // the key text must match that property name.
        SchoolCalendarVo req = JSONObject.parseObject(schoolCalendarListJson, SchoolCalendarVo.class);
        List<SchoolCalendarDto> schoolCalendarDtoList = req.getSchoolCalendarList();
        schoolCalendarBusiness.addList(schoolCalendarDtoList);
        result.setData(null);
        return result;
    }

    /**
     * 设置当前学期
     *
     * @param schoolCalendarDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/setIsCurrentSemester", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar_Update)
    public ResultResponse setIsCurrentSemester(SchoolCalendarDto schoolCalendarDto) {
        ResultResponse result = new ResultResponse();
        // Guarded by the Update code, the same one used for updateList and delete.
        schoolCalendarBusiness.setIsCurrentSemester(schoolCalendarDto);
        result.setData(null);
        return result;
    }
	
	/**
     * 更新备注信息
     * 
     * @param schoolCalendarDto
     * @return ResultResponse
     */
    @RequestMapping(value = "/updateRemarks", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar_TeachingWeek)
    public ResultResponse updateRemarks(SchoolCalendarDto schoolCalendarDto) {
        // Unlike the other writes, this endpoint is guarded by the TeachingWeek code rather than
        // the Update code.
        ResultResponse result = new ResultResponse();
        schoolCalendarBusiness.updateRemarks(schoolCalendarDto);
        result.setData(null);
        return result;
    }

    /**
     * 修改更新多个学期信息
     * 
     * @param schoolCalendarListJson
     * @return ResultResponse
     */
    @RequestMapping(value = "/updateList", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar_Update)
    public ResultResponse updateList(String schoolCalendarListJson) {
        // Same wrapping as addList, e.g. [{...}] becomes {"schoolCalendarList":[{...}]} before
        // parsing.
        schoolCalendarListJson = new StringBuilder("{\"schoolCalendarList\":").append(schoolCalendarListJson).append("}")
                .toString();
        ResultResponse result = new ResultResponse();
        SchoolCalendarVo req = JSONObject.parseObject(schoolCalendarListJson, SchoolCalendarVo.class);
        List<SchoolCalendarDto> schoolCalendarDtoList = req.getSchoolCalendarList();
        schoolCalendarBusiness.updateList(schoolCalendarDtoList);
        result.setData(null);
        return result;
    }

    /**
     * 删除单个学期数据
     * 
     * @param schoolCalendarId
     * @return ResultResponse
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_SchoolCalendar_Update)
    public ResultResponse delete(String schoolCalendarId) {
        // Deletion is a POST guarded by the Update code; there is no separate delete code.
        ResultResponse result = new ResultResponse();
        schoolCalendarBusiness.delete(schoolCalendarId);
        result.setData(null);
        return result;
    }

    /**
     * 获取学期下拉列表
     * 
     * @return ResultResponse
     */
    @RequestMapping(value = "/getSemesterList", method = RequestMethod.GET)
    public ResultResponse getSemesterList() {
        // No AuthorityValidate here, so this dropdown is not gated by a calendar auth code.
        ResultResponse result = new ResultResponse();
        List<SchoolCalendarCommonDto> commonDtos = schoolCalendarBusiness.getSemesterList();
        result.setData(commonDtos);
        return result;
    }

    /**
     * 获取学年下拉列表
     *
     * @return ResultResponse
     */
    @RequestMapping(value = "/getAcademicYearList", method = RequestMethod.GET)
    public ResultResponse getAcademicYearList() {
        ResultResponse result = new ResultResponse();
        List<SchoolCalendarCommonDto> commonDtos = schoolCalendarBusiness.getAcademicYearList();
        result.setData(commonDtos);
        return result;
    }

    /**
     * 获取教学周次
     *
     * @return ResultResponse
     */
    @RequestMapping(value = "/getTeachWeek", method = RequestMethod.GET)
    public ResultResponse getTeachWeek(SchoolCalendarQueryDto schoolCalendarQueryDto) {
        // Passes the business result to the ResultResponse constructor instead of calling setData.
        return new ResultResponse(schoolCalendarBusiness.getTeachWeek(schoolCalendarQueryDto));
    }

    /**
     * 通过学年和学期获取学期设置
     * 
     * @param query
     * @return ResultResponse
     */
    @RequestMapping(value = "/getCalendar", method = RequestMethod.GET)
    public ResultResponse getItem(SchoolCalendarQueryDto query) {
        // Overloads the getItem name; Java tells the two apart by parameter type, and Spring
        // routes by the /getCalendar path.
        return new ResultResponse(schoolCalendarBusiness.getItemBySemester(query));
    }
	
	/**
     * 获取升序排列的学期下拉列表
     * 
     * @return ResultResponse
     */
    @RequestMapping(value = "/getAscSemesterList", method = RequestMethod.GET)
    public ResultResponse getAscSemesterList() {
        ResultResponse result = new ResultResponse();
        List<SchoolCalendarCommonDto> commonDtos = schoolCalendarBusiness.getAscSemesterList();
        result.setData(commonDtos);
        return result;
    }
	
	/**
     * 获取个人桌面学期数据
     *
     * @return ResultResponse
     */
    @RequestMapping(value = "/getPersonalDesktop", method = RequestMethod.GET)
    public ResultResponse getPersonalDesktop() {
        // The business result is set as data without a typed local variable.
        ResultResponse result = new ResultResponse();
        result.setData(schoolCalendarBusiness.getPersonalDesktop());
        return result;
    }
}
