/*
 * REST endpoints under /udf/menu that pass request parameters to IMenuBusiness and wrap each
 * result in a ResultResponse. The write endpoints, single-item lookups, full list and auth-code
 * tree carry @AuthorityValidate codes. getMenuList, getMenuTree, isNameUnique and
 * getListByParentId have no such annotation. The delete and move endpoints return a ResultResponse
 * with no data set.
 */
package com.talvirio.udf.menu.service.controller;

import com.talvirio.component.authority.AuthorityCore;
import com.talvirio.component.authority.AuthorityTree;
import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.udf.menu.business.IMenuBusiness;
import com.talvirio.udf.menu.dto.MenuDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/udf/menu")
public class MenuController {

	@Resource
	private IMenuBusiness menuBusiness;

	@RequestMapping(value="/add", method=RequestMethod.POST)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage_Add)
	public ResultResponse add(MenuDto menuDto) {
		ResultResponse result = new ResultResponse();
		result.setData(menuBusiness.add(menuDto));
		return result;

	}

	@RequestMapping(value="/update", method=RequestMethod.POST)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage_Modify)
	public ResultResponse update(MenuDto menuDto) {
		ResultResponse result = new ResultResponse();
		result.setData(menuBusiness.update(menuDto));
		return result;
	}

	/**
	 * The request parameter is literally named menuIdArr[], so clients must send each id under
	 * that bracketed key; the business layer receives the whole array in one call.
	 */
	@RequestMapping(value="/delete", method=RequestMethod.POST)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage_Delete)
	public ResultResponse delete(@RequestParam("menuIdArr[]") String[] menuIdArr) {
		ResultResponse result = new ResultResponse();
		menuBusiness.delete(menuIdArr);
		return result;
	}

	/**
	 * This lookup is guarded by the Add code rather than a read code, so a user without add rights
	 * cannot fetch a single item here.
	 */
	@RequestMapping(value="/getItem", method=RequestMethod.GET)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage_Add)
	public ResultResponse getItem(String menuId) {
		ResultResponse result = new ResultResponse();
		result.setData(menuBusiness.getItem(menuId));
		return result;
	}

	/**
	 * Same shape as getItem, but it goes through getItemUpdate and is guarded by the Modify code.
	 */
	@RequestMapping(value="/getItemUpdate", method=RequestMethod.GET)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage_Modify)
	public ResultResponse getItemUpdate(String menuId) {
		ResultResponse result = new ResultResponse();
		result.setData(menuBusiness.getItemUpdate(menuId));
		return result;
	}

	/**
	 * Both ids go to upMenuById unchanged; how the two menus are reordered is decided in the
	 * business layer.
	 */
	@RequestMapping(value="/move", method=RequestMethod.POST)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage_MoveUpAndDown)
	public ResultResponse move(String upId, String downId) {
		ResultResponse result = new ResultResponse();
		menuBusiness.upMenuById(upId, downId);
		return result;
	}

	@RequestMapping(value="/getList", method=RequestMethod.GET)
	@AuthorityValidate(AuthCode.Udf_Sys_MenuManage)
    public ResultResponse getList(){
        ResultResponse result = new ResultResponse();
        result.setData(menuBusiness.getList());
        return result;
    }

	/**
	 * Takes no request parameters; which user's menus come back is resolved inside
	 * getUserMenuList.
	 */
	@RequestMapping(value="/getMenuList", method=RequestMethod.GET)
    public ResultResponse getMenuList(){
        ResultResponse result = new ResultResponse();
        result.setData(menuBusiness.getUserMenuList());
        return result;
    }

    @RequestMapping(value="/getMenuTree", method=RequestMethod.GET)
    public ResultResponse getMenuTree(String menuId){
        ResultResponse result = new ResultResponse();
        result.setData(menuBusiness.getMenuTree(menuId));
        return result;
    }

	/**
	 * Reads the auth-code list straight from AuthorityCore without going through the menu business
	 * layer.
	 */
	@RequestMapping(value = "/getAuthCodeTree", method = RequestMethod.GET)
	@AuthorityValidate({AuthCode.Udf_Sys_MenuManage_Add,AuthCode.Udf_Sys_MenuManage_Modify})
	public ResultResponse getAuthCodeTree(){
		List<AuthorityTree> list = AuthorityCore.getAuthCodeList();
		ResultResponse result = new ResultResponse();
        result.setData(list);
        return result;

	}

    /**
     * addOrUpdate and menuId are passed through as received; the DAO offers a separate update
     * check that excludes the menu's own id.
     */
    @RequestMapping(value="/isNameUnique", method=RequestMethod.POST)
    public ResultResponse isNameUnique(String menuName, String parentId, String addOrUpdate, String menuId){
        ResultResponse result = new ResultResponse();
        Boolean flag = menuBusiness.isNameUnique(menuName, parentId, addOrUpdate, menuId);
        result.setData(flag);
        return result;
    }
    
    
    
    /**
     * 根据父菜单id查询下面的子菜单
     * @param parentId
     * @return
     */
    @RequestMapping(value = "/getListByParentId", method = RequestMethod.GET)
    public ResultResponse getListByParentId(String parentId) {
        // Sets the data through the ResultResponse constructor, unlike the other endpoints, which
        // call setData.
        return new ResultResponse(menuBusiness.getListByParentId(parentId));
    }
    

    
    
}
