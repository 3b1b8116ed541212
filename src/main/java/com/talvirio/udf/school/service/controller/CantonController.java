/*
 * Exposes GET /udf/canton/getList, which passes the parentCode request parameter to the canton
 * business layer and returns the resulting CantonDto list as the data of a ResultResponse.
 */
package com.talvirio.udf.school.service.controller;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.udf.school.business.ICantonBusiness;
import com.talvirio.udf.school.dto.CantonDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/udf/canton")
public class CantonController {

    @Resource
    private ICantonBusiness cantonBusiness;

    /**
     * 获取列表 根据上级code
     * @param parentCode
     * @return
     */
    @RequestMapping(value = "/getList",method = RequestMethod.GET)
    public ResultResponse getList(String parentCode){
        // Spring binds parentCode by parameter name; when the request omits it, null is passed on
        // unchanged.
        List<CantonDto> list =  cantonBusiness.getListByParentCode(parentCode);
        ResultResponse result = new ResultResponse();
        result.setData(list);
        return result;
    }

}
