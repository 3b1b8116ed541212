/*
 * Serves the school record under /udf/school: a GET that returns the SchoolDto from the business
 * layer, and POST add and update endpoints, each marked with AuthorityValidate and an AuthCode,
 * that hand the bound DTO to the business layer and reply with a ResultResponse whose data is
 * null.
 */
package com.talvirio.udf.school.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 学校接口
 */
@RestController
@RequestMapping(value = "/udf/school")
public class SchoolController {

    @Resource
    private ISchoolBusiness schoolBusiness;

    /**
     * 获取数据
     * @return
     */
    @RequestMapping(value = "/getItem",method = RequestMethod.GET)
    public ResultResponse getItem(){
        ResultResponse result= new ResultResponse();
        // getItem takes no id, so this endpoint returns whatever single record the business layer
        // chooses.
        SchoolDto schoolDto = schoolBusiness.getItem();
        result.setData(schoolDto);
        return result;
    }


    /**
     * 更新数据
     * @param schoolDto
     * @return
     */
    @RequestMapping(value = "/update",method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_School_Add)
    public ResultResponse update(SchoolDto schoolDto){
        // SchoolDto has no @RequestBody, so Spring fills it from request parameters or form
        // fields, not from a JSON body; the same holds for add.
        ResultResponse result= new ResultResponse();
        schoolBusiness.update(schoolDto);
        result.setData(null);
        return result;
    }

    /**
     * 添加数据
     * @param schoolDto
     * @return
     */
    @RequestMapping(value = "/add",method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_School_Add)
    public ResultResponse add(SchoolDto schoolDto){
        ResultResponse result= new ResultResponse();
        schoolBusiness.add(schoolDto);
        result.setData(null);
        return result;
    }
}
