/*
 * Self-service endpoints for the signed-in teacher under /teacherService/teacher. Both handlers
 * read the current user from UserSessionContext and act on that userId, so the request cannot
 * choose whose record is read or changed. Reads use the same getItem as the admin controller,
 * while updates go through the separate updateTeacherService business method.
 */
package com.talvirio.udf.teacher.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.teacher.business.ITeacherBusiness;
import com.talvirio.udf.teacher.dto.TeacherDto;
import com.talvirio.udf.teacher.dto.TeacherPageDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 老师服务--老师控制器
 *
 */

@RestController
@RequestMapping("/teacherService/teacher")
public class TeacherServiceTeacherController {

    @Resource
    private ITeacherBusiness teacherBusiness;

    /**
     * 查询个人信息
     *
     * @return 结果
     */
    @AuthorityValidate(AuthCode.TeacherService_Information)
    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    public ResultResponse getItem() {
        ResultResponse result = new ResultResponse();
        // The code does not check for a missing session or missing user info before dereferencing
        // them.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        TeacherPageDto teacherPageDto = teacherBusiness.getItem(userInfo.getUserId());
        result.setData(teacherPageDto);
        return result;
    }

    /**
     * 修改个人信息
     *
     * @param teacherDto
     * @return 操作结果
     */
    @AuthorityValidate(AuthCode.TeacherService_Information_Update)
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public ResultResponse update(TeacherDto teacherDto) {
        ResultResponse result = new ResultResponse();
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();
        // Overwrites any userId bound from the posted form with the session's userId, so a userId
        // sent by the client has no effect.
        teacherDto.setUserId(userInfo.getUserId());
        teacherBusiness.updateTeacherService(teacherDto);
        return result;
    }




}
