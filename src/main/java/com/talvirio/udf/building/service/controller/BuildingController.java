/*
 * Exposes building operations as HTTP endpoints under /udf/building, and each one hands its work
 * to IBuildingBusiness. Spring binds request parameters into BuildingDto or BuildingQueryDto
 * before the business call. Read endpoints wrap the business result in a ResultResponse. Write
 * endpoints return an empty ResultResponse, so a successful write is shown only by the absence of
 * an exception. Five endpoints carry an @AuthorityValidate code; getItem and getListByCampusId
 * carry none here.
 */
package com.talvirio.udf.building.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.building.business.IBuildingBusiness;
import com.talvirio.udf.building.dto.BuildingDto;
import com.talvirio.udf.building.dto.BuildingQueryDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/udf/building")
public class BuildingController {
    @Resource
    private IBuildingBusiness buildingBusiness;


    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.BaseData_Building)
    public ResultResponse getPagedList(BuildingQueryDto buildingQueryDto, int pageIndex, int pageSize) {
        // Passes the page to the ResultResponse constructor, while the other read endpoints use
        // setData on an empty response instead.
        return new ResultResponse(buildingBusiness.getPagedList(buildingQueryDto, pageIndex, pageSize));
    }

    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Building_Add)
    public ResultResponse add(BuildingDto buildingDto) {
        // If the business call throws, this response is never returned and the exception
        // propagates to the caller.
        ResultResponse result = new ResultResponse();
        buildingBusiness.add(buildingDto);
        return result;
    }

    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    public ResultResponse getItem(String buildingId) {
        ResultResponse result = new ResultResponse();
        result.setData(buildingBusiness.getItem(buildingId));
        return result;
    }

    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Building_Update)
    public ResultResponse update(BuildingDto buildingDto) {
        ResultResponse result = new ResultResponse();
        buildingBusiness.update(buildingDto);
        return result;
    }

    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Building_Delete)
    public ResultResponse delete(@RequestParam("ids[]") String[] ids) throws Exception {
        ResultResponse result = new ResultResponse();
        buildingBusiness.delete(ids);
        return result;
    }

    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/setStatus", method = RequestMethod.POST)
    @AuthorityValidate(AuthCode.BaseData_Building_Update)
    public ResultResponse setStatus(BuildingDto buildingDto) {
        ResultResponse result = new ResultResponse();
        buildingBusiness.setStatus(buildingDto);
        return result;
    }

    @SuppressWarnings("rawtypes")
    @RequestMapping(value = "/getListByCampusId", method = RequestMethod.POST)
    public ResultResponse getListByCampusId(String campusId) {
        ResultResponse result = new ResultResponse();
        result.setData(buildingBusiness.getListByCampusId(campusId));
        return result;
    }
}
