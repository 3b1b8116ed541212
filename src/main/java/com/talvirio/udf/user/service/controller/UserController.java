/*
 * Exposes the user module over HTTP under /udf/user as a thin layer: each handler binds request
 * parameters, passes them to the user business service or the data-authority business service, and
 * wraps any return value in a ResultResponse. Access checks are declared through AuthorityValidate
 * annotations on the handlers that have one; login, loginOut, getLoginUser, getLoginCount,
 * judgeAuthority, getSysAdmin and updatePassword have none here. Handlers that return an empty
 * ResultResponse report success only by not throwing.
 */
package com.talvirio.udf.user.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.user.business.IDataAuthorityDetailBusiness;
import com.talvirio.udf.user.business.IUserBusiness;
import com.talvirio.udf.user.dto.AccountDto;
import com.talvirio.udf.user.dto.DataAuthorityDto;
import com.talvirio.udf.user.dto.UserDto;
import com.talvirio.udf.user.dto.UserQueryDto;
import com.talvirio.udf.user.dto.UserUpdateDto;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/udf/user")
public class UserController{

    @Resource
    private IUserBusiness userBusiness;

    
    @Resource
    private IDataAuthorityDetailBusiness dataAuthorityDetailBusiness;
    
    
    /**
     * Because pageIndex and pageSize are primitive int, Spring cannot bind a request that omits
     * either of them.
     */
    @RequestMapping("/getPagedList")
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage)
    public ResultResponse getPagedList(UserDto userDto, int pageIndex,int pageSize) {
        return new ResultResponse(userBusiness.page(userDto, pageIndex,pageSize));
    }

    @RequestMapping(value = "/login", method = RequestMethod.POST)
    public ResultResponse login(AccountDto account)throws Exception {
      ResultResponse result = new ResultResponse();
      userBusiness.login(account);
      return result;
    }

    @RequestMapping(value = "/loginOut", method = RequestMethod.POST)
    public ResultResponse loginOut( )throws Exception {
      ResultResponse result = new ResultResponse();
      userBusiness.loginOut();
      return result;
    }

    @RequestMapping(value = "/getLoginUser", method = RequestMethod.GET)
    public ResultResponse getLoginUser( )throws Exception {
      ResultResponse result = new ResultResponse();
      result.setData(userBusiness.getLoginUser());
      return result;
    }


    @RequestMapping(value = "/getLoginCount", method = RequestMethod.GET)
    public ResultResponse getLoginCount(HttpServletRequest request,
            HttpServletResponse response)throws IOException,
            IllegalArgumentException, IllegalAccessException {
        ResultResponse result = new ResultResponse();
        // Reads a per-session counter stored under the key loginCount; a session without it
        // reports 0, and a non-Integer value there would fail the cast.
        Integer loginCount = (Integer)UserSessionContext.getAttribute("loginCount");
        if(loginCount == null){
            loginCount = 0;
        }
        result.setData(loginCount);
        return result;
    }


    /**
     * The array must arrive under the literal key authCodeArr[], the bracketed form used for
     * form-encoded arrays; the business result is returned as data.
     */
    @RequestMapping(value = "/judgeAuthority", method = RequestMethod.POST)
    public ResultResponse judgeAuthority(@RequestParam("authCodeArr[]")String[] authCodeArr){
        ResultResponse result = new ResultResponse();
        result.setData(userBusiness.judgeAuthority(authCodeArr));
        return result;
    }

    /***
     * 启用状态更新
     *
     * @param userIdArr
     * @return
     * @throws Exception
     */
    @RequestMapping("/updateStart")
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage_EnableDisable)
    public ResultResponse updateStatus(@RequestParam("userIdArr[]")String[] userIdArr) throws Exception {
        ResultResponse result = new ResultResponse();
        // Status value 1 is sent for enabling, and updateForbid sends 2 through the same
        // bachUpdate call, for every id in the array.
        userBusiness.bachUpdate(userIdArr, 1);
        return result;
    }

    /***
     * 禁用状态更新
     *
     * @param userIdArr
     * @return
     * @throws Exception
     */
    @RequestMapping("/updateForbid")
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage_EnableDisable)
    public ResultResponse updateForbid(@RequestParam("userIdArr[]")String[] userIdArr) throws Exception {
        ResultResponse result = new ResultResponse();
        userBusiness.bachUpdate(userIdArr, 2);
        return result;
    }

    /***
     * 重置密码
     *
     * @param userIdArr
     * @return
     * @throws Exception
     */
    @RequestMapping("/resetPwd")
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage_ResetPwd)
    public ResultResponse resetPwd(@RequestParam("userIdArr[]")String[] userIdArr, boolean defaultPassword, String customPassword) throws Exception {
        ResultResponse result = new ResultResponse();
        // Whether the default or the custom password is applied is decided by the business layer;
        // both arguments are passed on unchanged.
        userBusiness.resetPwd(userIdArr,defaultPassword,customPassword);
        return result;
    }

    @RequestMapping(value = "/getItem", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage_ViewDetail)
    public ResultResponse getItem(String userId){
        ResultResponse result = new ResultResponse();
        // Served through the business method getDetailByUserId and guarded by the view-detail code
        // rather than the general user-manage code.
        result.setData(userBusiness.getDetailByUserId(userId));
        return result;
    }

    @RequestMapping("/getSysAdmin")
    public ResultResponse getSysAdmin(){
        ResultResponse result = new ResultResponse();
        // Unguarded, unlike the user listings in this controller.
        result.setData(userBusiness.getSysAdmin());
        return result;
    }
    
    @RequestMapping("/getUserPagedListByParams")
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_MaintainUser)
    public ResultResponse getUserPagedListByParams(UserQueryDto queryUserDto, int pageIndex,int pageSize) {
        // Takes a UserQueryDto rather than a UserDto and is guarded by a role-management code, not
        // a user-management one.
        return new ResultResponse(userBusiness.getUserPagedListByParams(queryUserDto, pageIndex,pageSize));
    }

    /**
     * 设置数据权利
     * @param dataAuthorityDto
     * @return
     */
    @RequestMapping("/setDataAuthority")
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage_Authority)
    public ResultResponse setDataAuthority(DataAuthorityDto dataAuthorityDto){
        ResultResponse result = new ResultResponse();
        // setDataAuthority and getDataAuthority are guarded by the same authority code, and the
        // whole DataAuthorityDto is handed to the business layer as bound from the request.
        dataAuthorityDetailBusiness.setDataAuthority(dataAuthorityDto);
        return result;
    }

    /**
     * 获得管理数据权利
     * @param userId
     * @return
     */
    @RequestMapping("/getDataAuthority")
    @AuthorityValidate(AuthCode.Udf_Sys_UserManage_Authority)
    public ResultResponse getDataAuthority(String userId){
        ResultResponse result = new ResultResponse();
        result.setData(dataAuthorityDetailBusiness.getDataAuthority(userId));
        return result;
    }

    /***
     * 更新密码
     * @param userUpdateDto
     * @return
     */
    @RequestMapping("/updatePassword")
    public ResultResponse updatePassword(UserUpdateDto userUpdateDto) {
        ResultResponse result = new ResultResponse();
        // No authority annotation guards this handler, so any checks are left to updatePassword in
        // the business layer.
        userBusiness.updatePassword(userUpdateDto);
        return result;
    }

}
