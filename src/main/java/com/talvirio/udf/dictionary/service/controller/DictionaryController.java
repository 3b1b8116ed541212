/*
 * Exposes dictionary operations as REST routes under /udf/dictionary. Each handler makes one
 * IDictionaryBusiness call and wraps the outcome in a new ResultResponse, setting data only when
 * the call returns something. The add, update, delete, move and lookup-by-id routes carry an
 * AuthorityValidate code, while the check and list routes carry none. Plain parameters and the
 * Dictionary argument are bound by Spring MVC from request parameters, not from a JSON body.
 */
package com.talvirio.udf.dictionary.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.enumeration.common.AuthCode;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.dto.DictionaryDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 字典操作控制类
 **/
@RestController
@RequestMapping("/udf/dictionary")
public class DictionaryController {	
	
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	
	/**
	 * The response echoes the submitted object after dictionaryBusiness.add, so any values that
	 * call sets on it are returned.
	 */
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	@AuthorityValidate(value = AuthCode.Udf_Sys_DataDictionaryManage_Add)
	public ResultResponse add(Dictionary dictionary) {
		ResultResponse result = new ResultResponse();
		dictionaryBusiness.add(dictionary);
		result.setData(dictionary);
		return result;
	}
	
	@RequestMapping(value = "/update", method = RequestMethod.POST)
	@AuthorityValidate(value = AuthCode.Udf_Sys_DataDictionaryManage_Modify)
	public ResultResponse update(Dictionary dictionary) {
		ResultResponse result = new ResultResponse();
		dictionaryBusiness.update(dictionary);
		result.setData(dictionary);
		return result;
	}
	
	/**
	 * The literal parameter name dictionaryIdArr[] is the bracketed form in which some clients
	 * encode arrays. The response carries no data.
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	@AuthorityValidate(value = AuthCode.Udf_Sys_DataDictionaryManage_Delete)
	public ResultResponse delete(@RequestParam(value = "dictionaryIdArr[]") String[] dictionaryIdArr) {
		ResultResponse result = new ResultResponse();
		dictionaryBusiness.batchDelete(dictionaryIdArr);
		return result;
	}
	
    /**
     * No method is given in the mapping, so any HTTP method reaches this handler. It is tagged
     * with the Modify authority code, and both ids are passed through to the business call.
     */
    @RequestMapping(value = "/getDictionryById")
    @AuthorityValidate(value = AuthCode.Udf_Sys_DataDictionaryManage_Modify)
    public ResultResponse getDictionryById(String dictionaryId,String parentId) {
        ResultResponse res = new ResultResponse();
        DictionaryDto dto = dictionaryBusiness.getDictionryById(dictionaryId,parentId);
        res.setData(dto);
        return res;
    }

	/**
	 * Up and down call moveDictionryById with the same argument order, so the route name alone
	 * does not change what is passed.
	 */
	@RequestMapping(value = "/up", method = RequestMethod.POST)
	@AuthorityValidate(value = AuthCode.Udf_Sys_DataDictionaryManage_MoveUpAndDown)
	public ResultResponse up(String upId,String downId) {
		ResultResponse result = new ResultResponse();
		dictionaryBusiness.moveDictionryById(upId,downId);
		return result;
	}
	
	@RequestMapping(value = "/down", method = RequestMethod.POST)
	@AuthorityValidate(value = AuthCode.Udf_Sys_DataDictionaryManage_MoveUpAndDown)
	public ResultResponse down(String upId,String downId) {
		ResultResponse result = new ResultResponse();
		dictionaryBusiness.moveDictionryById(upId,downId);
		return result;
	}
	
	/**
	 * Delegates all checking to the business layer and returns its DictionaryDto as data.
	 */
	@RequestMapping(value = "/checkNameOrCode", method = RequestMethod.POST)
	public ResultResponse checkNameorCode(String dataDictionaryName, String code, String parentId, String updateName) {
		ResultResponse result = new ResultResponse();
		DictionaryDto dic = dictionaryBusiness.checkNameorCode(dataDictionaryName, code, parentId, updateName);
		result.setData(dic);
		return result;
	}

	/**
	 * Served over GET, like getSelectListByParentCode, whereas the other parent-code list routes
	 * require POST.
	 */
	@RequestMapping(value = "/getListByParentId", method = RequestMethod.GET)
	public ResultResponse getListByParentId(String parentId) {
		ResultResponse result = new ResultResponse();
		result.setData(dictionaryBusiness.getListByParentId(parentId));
		return result;
	}
	
	@RequestMapping(value = "/getSelectListByParentCode", method = RequestMethod.GET)
	public ResultResponse getSelectListByParentCode(String parentCode) {
		ResultResponse result = new ResultResponse();
		result.setData(dictionaryBusiness.getSelectListByParentCode(parentCode));
		return result;
	}
	
	@RequestMapping(value = "/getListByParentCode", method = RequestMethod.POST)
	public ResultResponse getListByParentCode(String parentCode) {
		ResultResponse result = new ResultResponse();
		result.setData(dictionaryBusiness.getListByParentCode(parentCode));
		return result;
	}
	
	/**
	 * Returns whatever structure getTreeListByParentCode builds, unchanged.
	 */
	@RequestMapping(value = "/getTreeListByParentCode", method = RequestMethod.POST)
	public ResultResponse getTreeListByParentCode(String parentCode) {
		ResultResponse result = new ResultResponse();
		result.setData(dictionaryBusiness.getTreeListByParentCode(parentCode));
		return result;
	}
}
