/*
 * Maps role-management HTTP requests under /udf/role onto roleBusiness, with menuBusiness used
 * only to build a role's permission tree. Each handler binds its request parameters, makes one or
 * two business calls and returns a ResultResponse. Reads put the business result into its data,
 * while add, update, delete and the user and permission writes return a fresh ResultResponse with
 * nothing set. The two endpoints that take JSON text parse it with fastjson before delegating.
 * Every handler except validationRole carries an @AuthorityValidate code.
 */
package com.talvirio.udf.role.service.controller;

import com.alibaba.fastjson.JSONObject;
import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.menu.business.IMenuBusiness;
import com.talvirio.udf.menu.dto.TreeTableDto;
import com.talvirio.udf.role.business.IRoleBusiness;
import com.talvirio.udf.role.dto.RoleDto;
import com.talvirio.udf.role.dto.RoleMenuPermissionDto;
import com.talvirio.udf.role.dto.RoleQueryDto;
import com.talvirio.udf.role.dto.UserInRoleDto;
import com.talvirio.udf.role.dto.UserListRoleDto;
import com.talvirio.udf.role.dto.ZtreeBean;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色相关Controller
 * 
 */
@RestController
@RequestMapping("/udf/role")
public class RoleController {

    /**
     * Injected by the container; every role, role-user and role-menu operation below goes through
     * it.
     */
    @Resource
    private IRoleBusiness roleBusiness;


    /**
     * Used only by getPermissionByRoleId, to load the full menu permission list.
     */
    @Resource
    private IMenuBusiness menuBusiness;

    /**
     * 获取角色分页列表
     * 
     * @param queryRoleDto
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(value = {"/getPagedList"})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage)
    public ResultResponse getPagedList(RoleQueryDto queryRoleDto, int pageIndex, int pageSize) {

        // Unlike the other reads, the paged result goes to the ResultResponse constructor instead
        // of setData. pageIndex and pageSize pass through unchanged.
        return new ResultResponse(roleBusiness.getPagedList(queryRoleDto, pageIndex, pageSize));
    }

    /**
     * 添加角色
     * 
     * @param roleDto
     * @return
     */
    @RequestMapping(value = "/add", method = {RequestMethod.POST})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_Add)
    public ResultResponse add(RoleDto roleDto) {
        ResultResponse result = new ResultResponse();
        roleBusiness.add(roleDto);
        return result;
    }

    /**
     * 修改角色
     * 
     * @param roleDto
     * @return
     */
    @RequestMapping(value = "/update", method = {RequestMethod.POST})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_Modify)
    public ResultResponse update(RoleDto roleDto) {
        ResultResponse result = new ResultResponse();
        roleBusiness.update(roleDto);
        return result;
    }

    /**
     * 删除角色
     * 
     * @param arrayId
     * @return
     */
    @RequestMapping(value = "/delete", method = {RequestMethod.POST})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_Delete)
    public ResultResponse delete(@RequestParam(value = "arrayId[]") String[] arrayId) {
        // The parameter name carries the [] suffix, so each role id must be sent as arrayId[]. The
        // whole array goes to a single business call.
        ResultResponse result = new ResultResponse();
        roleBusiness.delete(arrayId);
        return result;
    }

    /**
     * 获取角色实体
     * 
     * @param roleId
     */
    @RequestMapping(value = "/getItem")
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_Modify)
    public ResultResponse getItem(String roleId) {
        ResultResponse result = new ResultResponse();
        RoleDto roleDto = roleBusiness.getItem(roleId);
        result.setData(roleDto);
        return result;
    }

    /**
     * 获取角色下用户
     * 
     * @param roleId
     */
    @RequestMapping(value = "/getUserListByRoleId", method = {RequestMethod.GET})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_MaintainUser)
    public ResultResponse getUserListByRoleId(String roleId) {
        ResultResponse result = new ResultResponse();
        List<UserInRoleDto> roleUserList = roleBusiness.getUserListByRoleId(roleId);
        result.setData(roleUserList);
        return result;
    }

    /**
     * Paged counterpart of getUserListByRoleId, under the same MaintainUser code; the business
     * result is set as data unmodified.
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(value = "/getPagedUserListByRoleId", method = {RequestMethod.GET})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_MaintainUser)
    public ResultResponse getPagedUserListByRoleId(String roleId, int pageIndex, int pageSize) {
        ResultResponse result = new ResultResponse();
        result.setData(roleBusiness.getPagedUserListByRoleId(roleId, pageIndex, pageSize));
        return result;
    }

    /**
     * Ids arrive as arrayId[] entries, as in delete, but go to deleteUserInRole and are checked
     * against the MaintainUser code rather than the Delete code.
     */
    @RequestMapping(value = "/deleteUserInRole", method = {RequestMethod.POST})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_MaintainUser)
    public ResultResponse deleteUserInRole(@RequestParam(value = "arrayId[]") String[] arrayId) {
        ResultResponse result = new ResultResponse();
        roleBusiness.deleteUserInRole(arrayId);
        return result;
    }

    /**
     * 新增角色用户
     * 
     * @param userListJson
     */
    @RequestMapping(value = "/addUsersToRole", method = {RequestMethod.POST})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_MaintainUser)
    public ResultResponse addUsersToRole(String userListJson) {
        ResultResponse result = new ResultResponse();
        // The single JSON string carries a roleId and a users collection. It is parsed into
        // UserListRoleDto and split into the two arguments of addUsersToRole.
        UserListRoleDto req = JSONObject.parseObject(userListJson, UserListRoleDto.class);
        roleBusiness.addUsersToRole(req.getRoleId(), req.getUsers());
        return result;
    }

    /**
     * 获取角色-菜单列表
     * 
     * @param roleId
     * @return
     */
    @RequestMapping(value = "/getPermissionByRoleId", method = {RequestMethod.GET})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_Empower)
    public ResultResponse getPermissionByRoleId(String roleId) {
        ResultResponse result = new ResultResponse();
        // The full menu permission list is loaded first and passed with roleId to getRoleMenuList,
        // which returns the ZtreeBean list sent back as data.
        List<TreeTableDto> tableBeans = menuBusiness.getMenuPermissionList();
        List<ZtreeBean> ztreeBeans = roleBusiness.getRoleMenuList(roleId, tableBeans);
        result.setData(ztreeBeans);
        return result;
    }

    /**
     * 保存角色-菜单权限
     */
    @RequestMapping(value = "/savePermission", method = {RequestMethod.POST})
    @AuthorityValidate(AuthCode.Udf_Sys_RoleManage_Empower)
    public ResultResponse savePermission(String roleMenuListJson) {
        ResultResponse result = new ResultResponse();
        // The whole role-menu selection arrives as one JSON string, is parsed into
        // RoleMenuPermissionDto and is passed intact to addRoleMenu.
        RoleMenuPermissionDto req =
            JSONObject.parseObject(roleMenuListJson, RoleMenuPermissionDto.class);
        roleBusiness.addRoleMenu(req);
        return result;
    }

    /**
     * Passes the RoleDto bound from GET parameters to validationRole and returns the RoleDto it
     * gives back as data.
     */
    @RequestMapping(value = "/validationRole", method = {RequestMethod.GET})
    public ResultResponse validationRole(RoleDto roleDto) {
        ResultResponse result = new ResultResponse();
        RoleDto validation = roleBusiness.validationRole(roleDto);
        result.setData(validation);
        return result;
    }
}
