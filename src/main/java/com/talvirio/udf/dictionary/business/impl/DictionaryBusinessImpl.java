/*
 * Manages a tree of dictionary items through IDictionaryDao: it adds, edits, soft-deletes and
 * reorders items, and reads them back as raw records, tree nodes, select options or DTOs. Each
 * item holds a parent id ("0" at the top), a comma-joined id path, a sibling order number and a
 * child count, and add and batchDelete keep that count on the parent in step. The four writing
 * methods run in transactions and clear every entry of dictionaryCache, which three reads fill,
 * keyed by parent code, by a parent code and code pair, or by one all-items key. add and update go
 * through validation, which for adds reuses checkNameorCode to reject sibling clashes.
 */
package com.talvirio.udf.dictionary.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.udf.IsSystemItem;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.dao.IDictionaryDao;
import com.talvirio.udf.dictionary.dto.DictionaryDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据字典树的业务实现
 *
 */
@Service
public class DictionaryBusinessImpl implements IDictionaryBusiness {
	/**
	 * Injected DAO through which every read and write in this class goes; the class keeps no other
	 * state.
	 */
	@Resource
	private IDictionaryDao dictionaryDao;

	/***
	 * 新增
	 * 
	 */
	@Override
	@Transactional
	@CacheEvict(allEntries=true, value = "dictionaryCache")
	public void add(Dictionary dictionary) {
		// Runs first so that bad input throws before any field is filled or the parent's count is
		// changed.
		validation(dictionary, "add");

		UserSession userSession = UserSessionContext.getUserSession();

		// New items always start as non-system, not deleted and with no children, whatever the
		// caller sent.
		dictionary.setIsSystem(IsSystemItem.NotSystemItem.getValue());
		dictionary.setIsDeleted(IsDelete.NotDeleted.getValue());
		dictionary.setChildCount(0);
		dictionary.setDataDictionaryId(IdGenerator.uuid());
		dictionary.setCreateUserId(userSession.getUserInfo().getUserId());
		dictionary.setCreateTime(new Date());
		dictionary.setUpdateUserId(userSession.getUserInfo().getUserId());
		dictionary.setUpdateTime(new Date());
		// Top-level items use the parent id "0". Their path is "0," followed by their own id.
		if (dictionary.getParentId().equals("0")) {
			dictionary.setParentIdList("0," + dictionary.getDataDictionaryId());
		} else {
			Dictionary parentItem = dictionaryDao.getDictionryById(dictionary.getParentId());
			// The new id comes first, followed by the parent's path; for example, a parent with
			// path "0,P" gives a child C the path "C,0,P".
			dictionary.setParentIdList(dictionary.getDataDictionaryId() + "," + parentItem.getParentIdList());
			// The parent's child count grows by one, in the same transaction.
			parentItem.setChildCount(parentItem.getChildCount() + 1);
			dictionaryDao.update(parentItem);
		}
		// The sibling list is read before the insert, so it does not yet hold the new item; the
		// order number is the last returned sibling's number plus one, for example 4 becomes 5,
		// and 1 when there are no siblings.
		List<Dictionary> childList = dictionaryDao.getListByParentId(dictionary.getParentId());
		int orderNo = 1;
		if (childList != null && childList.size() > 0) {
			Dictionary dictionaryItem = childList.get(childList.size() - 1);
			orderNo = dictionaryItem.getOrderNo() + 1;
		}
		dictionary.setOrderNo(orderNo);
		dictionaryDao.add(dictionary);
	}

	@Override
	@CacheEvict(allEntries=true, value = "dictionaryCache")
	@Transactional
	public void update(Dictionary dictionary) {
		UserSession userSession = UserSessionContext.getUserSession();
		validation(dictionary, "update");

		// Only name, code, type, enabled flag and description are copied onto the stored record,
		// so parent, path, order, system flag and child count keep their stored values.
		Dictionary dict = dictionaryDao.getDictionryById(dictionary.getDataDictionaryId());
		dict.setDataDictionaryId(dictionary.getDataDictionaryId());
		dict.setDataDictionaryName(dictionary.getDataDictionaryName());
		dict.setCode(dictionary.getCode());
		dict.setDataDictionaryType(dictionary.getDataDictionaryType());
		dict.setIsEnabled(dictionary.getIsEnabled());
		dict.setDescription(dictionary.getDescription());
		dict.setUpdateTime(new Date());
		dict.setUpdateUserId(userSession.getUserInfo().getUserId());
		dictionaryDao.update(dict);
	}

	@Override
	@Transactional
	@CacheEvict(allEntries=true, value = "dictionaryCache")
	public void batchDelete(String[] dictionaryIdArr) {
		// A null or empty array changes nothing.
		if (dictionaryIdArr == null || dictionaryIdArr.length <= 0) {
			return;
		}
		for (String dictionaryId : dictionaryIdArr) {
			// Blank ids are skipped.
			if (StringUtils.isNoneBlank(dictionaryId)) {
				// Each record the DAO returns for this id is marked deleted rather than removed,
				// except system items, which are left as they are.
				List<Dictionary> dictionaryList = dictionaryDao.getListByParams(dictionaryId);
				if (dictionaryList != null && dictionaryList.size() > 0) {
					for (Dictionary dictionary : dictionaryList) {
						if (dictionary != null
								&& dictionary.getIsSystem() != IsSystemItem.SystemItem.getValue()) {
							dictionary.setIsDeleted(IsDelete.Deleted.getValue());
							dictionaryDao.update(dictionary);
						}
					}
					// The parent's child count drops by one for each item deleted, and only when
					// the lookup for that id returned records. A null count becomes 0.
					Dictionary dictionary = dictionaryDao.getDictionryById(dictionaryId);
					// The item is read again after marking; if it is a system item, its parent's
					// count is left unchanged.
					if (dictionary != null && dictionary.getIsSystem() != IsSystemItem.SystemItem.getValue()) {
						Dictionary parent = dictionaryDao.getDictionryById(dictionary.getParentId());
						if (parent != null) {
							parent
									.setChildCount(parent.getChildCount() == null ? 0 : parent.getChildCount() - 1);
							dictionaryDao.update(parent);
						}
					}
				}
			}
		}
	}

	// 循环往下排序
	public List<Dictionary> recursiveSort(List<Dictionary> dictList, String parentId, List<Dictionary> dicListResult) {
		// Appends in depth-first order: each item whose parent matches is added and then all its
		// descendants before its next sibling, so A (parent 0), B (parent A), C (parent 0) sorted
		// from "0" gives A, B, C.
		for (Dictionary item : dictList) {
			if (item.getParentId().equals(parentId)) {
				dicListResult.add(item);
				recursiveSort(dictList, item.getDataDictionaryId(), dicListResult);
			}
		}
		return dicListResult;
	}

	// 获取指定层级的子节点
	public List<Dictionary> getChildListByParentId(List<Dictionary> dictList, String parentId,
			List<Dictionary> dicListResult, int level) {
		// Collects only the nodes exactly level steps below parentId: level 1 gives direct
		// children, and level 2 adds nothing at the first depth and takes the grandchildren on the
		// recursive call.
		for (Dictionary item : dictList) {
			if (item.getParentId().equals(parentId)) {
				if (level == 1) {
					dicListResult.add(item);
				}
				getChildListByParentId(dictList, item.getDataDictionaryId(), dicListResult, level - 1);
			}
		}
		return dicListResult;
	}

	@Override
	@Transactional
	@CacheEvict(allEntries=true, value = "dictionaryCache")
	public void moveDictionryById(String upId, String downId) {
		// Swaps the order numbers of two items, so up 3 and down 4 become up 4 and down 3; if
		// either id is empty, nothing happens.
		if (StringUtils.isNoneEmpty(upId) && StringUtils.isNotEmpty(downId)) {
			Dictionary upDictionary = dictionaryDao.getDictionryById(upId);
			Integer orderNo = upDictionary.getOrderNo();
			Dictionary downDictionary = dictionaryDao.getDictionryById(downId);
			upDictionary.setOrderNo(downDictionary.getOrderNo());
			dictionaryDao.update(upDictionary);
			downDictionary.setOrderNo(orderNo);
			dictionaryDao.update(downDictionary);
		}
	}

	/**
	 * 根据名称和parentId判断
	 * 
	 * @param dataDictionaryName
	 * @param code
	 */
	@Override
	@Transactional
	public DictionaryDto checkNameorCode(String dataDictionaryName, String code, String parentId, String updateName) {
		// With an empty parentId, the returned DTO has neither flag set; a clash is shown by a
		// flag set to "1".
		DictionaryDto dto = new DictionaryDto();
		if (StringUtils.isNotEmpty(parentId)) {
			List<Dictionary> siblings = dictionaryDao.getListByParentId(parentId);
			// Without updateName, as in add, the name and the code are each compared with every
			// sibling under the same parent.
			if (StringUtils.isNotEmpty(dataDictionaryName) && StringUtils.isEmpty(updateName)) {
				for (Dictionary item : siblings) {
					if (StringUtils.isNotEmpty(item.getDataDictionaryName())
							&& dataDictionaryName.equals((item.getDataDictionaryName()))) {
						dto.setDataNameFlag("1");
						break;
					}
				}
			}
			if (StringUtils.isNotEmpty(code) && StringUtils.isEmpty(updateName)) {
				for (Dictionary dic : siblings) {
					if (StringUtils.isNotEmpty(dic.getCode()) && code.equals((dic.getCode()))) {
						dto.setDataCodeFlag("1");
					}
				}
			}
			// With updateName, siblings still bearing that name are skipped, so keeping an item's
			// own name is not flagged; the code is not checked in this mode.
			if (StringUtils.isNotEmpty(dataDictionaryName) && StringUtils.isNotEmpty(updateName)) {
				for (Dictionary item : siblings) {
					if (StringUtils.isNotEmpty(item.getDataDictionaryName()) && !updateName.equals((item.getDataDictionaryName()))) {
						if (dataDictionaryName.equals((item.getDataDictionaryName()))) {
							dto.setDataNameFlag("1");
							break;
						}
					}
				}
			}
		}
		return dto;
	}

	/***
	 * 回显选中节点的信息
	 */
	@Override
	public DictionaryDto getDictionryById(String dictionaryId, String parentId) {
		DictionaryDto dictionaryDto = new DictionaryDto();
		Dictionary dictionary = dictionaryDao.getDictionryById(dictionaryId);
		Dictionary parent = dictionaryDao.getDictionryById(parentId);
		// When parentId is "0", the parent name shown is empty; otherwise it comes from the parent
		// record, which is read in both cases.
		if (StringUtils.isNoneEmpty(parentId) && parentId.equals("0")) {
			dictionaryDto.setFirstName("");
		} else {
			dictionaryDto.setFirstName(parent.getDataDictionaryName());
		}

		dictionaryDto.setCode(dictionary.getCode());
		dictionaryDto.setDataDictionaryId(dictionary.getDataDictionaryId());
		dictionaryDto.setDataDictionaryName(dictionary.getDataDictionaryName());
		dictionaryDto.setDataDictionaryType(dictionary.getDataDictionaryType());
		dictionaryDto.setDescription(dictionary.getDescription());
		dictionaryDto.setIsEnabled(dictionary.getIsEnabled());
		dictionaryDto.setIsSystem(dictionary.getIsSystem());

		return dictionaryDto;
	}

	/***
	 * 根据id查询子节点的
	 */
	@Override
	public List<Dictionary> getListByParentId(String parentId) {
		return dictionaryDao.getListByParentId(parentId);
	}

	/***
	 * 得到树节点列表项
	 */
	@Override
	public List<ZtreeDto> getTreeListByParentCode(String parentCode) {
		// Maps each item to a tree node whose parent id links it into the tree; a null list from
		// the DAO gives an empty list.
		List<ZtreeDto> ztreeList = new ArrayList<ZtreeDto>();
		List<Dictionary> dictionaryList = dictionaryDao.getListByParentCode(parentCode);
		if (dictionaryList != null) {
			for (Dictionary dictionary : dictionaryList) {
				ZtreeDto ztreeDto = new ZtreeDto();
				ztreeDto.setId(dictionary.getDataDictionaryId());
				ztreeDto.setpId(dictionary.getParentId());
				ztreeDto.setName(dictionary.getDataDictionaryName());
				// The stored child count is passed on as the node's count.
				ztreeDto.setCount(dictionary.getChildCount());
				ztreeDto.setCode(dictionary.getCode());
				ztreeList.add(ztreeDto);
			}
			return ztreeList;
		} else {
			return ztreeList;
		}
	}

	/**
	 * 根据Code得到下拉列表项
	 */

	@Override
	@Cacheable(key = "'DICTIONARY_PARENTCODE_' + #parentCode", value = "dictionaryCache")
	public List<SelectDto> getSelectListByParentCode(String parentCode) {
		// Cached per parent code until any write clears the cache; each option's value is the
		// item's code and its label is the name.
		List<Dictionary> dictionaryList = dictionaryDao.getListByParentCode(parentCode);
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		if (dictionaryList != null && dictionaryList.size() > 0) {
			for (Dictionary dictionary : dictionaryList) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(dictionary.getCode());
				selectDto.setName(dictionary.getDataDictionaryName());
				selectDtoList.add(selectDto);
			}
			return selectDtoList;
		} else {
			return selectDtoList;
		}
	}

	/**
	 * 验证
	 * 
	 * @param dictionary
	 */
	private void validation(Dictionary dictionary, String flag) {
		// Name and type must be non-empty, and name and description may each hold at most 30
		// characters.
		if (dictionary == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}

		if (dictionary.getDataDictionaryName().equals("")) {
			throw new BusinessException("名称不能为空");
		}

		if (dictionary.getDataDictionaryName().length() > 30) {
			throw new BusinessException("名称不能超过30字符");
		}

		if (dictionary.getDescription().length() > 30) {
			throw new BusinessException("备注不能超过30字符");
		}

		if (dictionary.getDataDictionaryType().equals("")) {
			throw new BusinessException("类型不能为空");
		}

		// On add, updateName is passed as empty so that checkNameorCode runs both its name check
		// and its code check against the siblings.
		if (flag == "add") {
			DictionaryDto check = checkNameorCode(dictionary.getDataDictionaryName(), dictionary.getCode(), dictionary.getParentId(), "");
			if (check != null && StringUtils.isNotBlank(check.getDataNameFlag()) && check.getDataNameFlag().equals("1")) {
				throw new BusinessException("名称同级不能重复");
			}

			if (check != null && StringUtils.isNotBlank(check.getDataCodeFlag()) && check.getDataCodeFlag().equals("1")) {
				throw new BusinessException("编号同级不能重复");
			}
		} else {
			// Other calls ask the DAO for same-named items under the parent, passing the item's
			// own id, and any row it returns counts as a clash; the code is not checked on this
			// path.
			List<Dictionary> sameNames = dictionaryDao.isNameUniqueUpdate(dictionary.getDataDictionaryName(), dictionary.getParentId(),
					dictionary.getDataDictionaryId());
			if (sameNames != null && sameNames.size() > 0) {
				throw new BusinessException("名称同级不能重复");
			}
		}
	}

	@Override
	public List<Dictionary> getListByCode(String parentCode) {
		// Same DAO query as getListByParentCode, returned as raw records.
		return dictionaryDao.getListByParentCode(parentCode);
	}

	@Override
	public List<DictionaryDto> getListByParentCode(String parentCode) {
		List<DictionaryDto> dictionaryDtoList = new ArrayList<DictionaryDto>();
		// Copies only code and name into each DTO; an empty or null result gives an empty list.
		List<Dictionary> list = dictionaryDao.getListByParentCode(parentCode);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Dictionary dictionary = list.get(i);
				DictionaryDto dictionaryDto = new DictionaryDto();
				dictionaryDto.setCode(dictionary.getCode());
				dictionaryDto.setDataDictionaryName(dictionary.getDataDictionaryName());
				dictionaryDtoList.add(dictionaryDto);
			}
			return dictionaryDtoList;
		} else {
			return dictionaryDtoList;
		}
	}

	@Override
	public String getDictionaryCodeByName(List<Dictionary> list, String name) {
		// Returns the code of the first item whose name equals name, or null when there is no
		// match or the list is null or empty.
		if (list != null && list.size() > 0) {
			for (Dictionary item : list) {
				if (item.getDataDictionaryName().equals(name)) {
					return item.getCode();
				}
			}
		}
		return null;
	}

	@Override
	@Cacheable(key = "'DICTIONARY_'+#parentCode +'_' + #code", value = "dictionaryCache")
	public Dictionary getByCode(String parentCode, String code) {
		// First finds the item with parentCode, then looks up code under that item's id; an
		// unknown parentCode gives null, and the result is cached per pair.
		Dictionary item = dictionaryDao.getItemByCode(parentCode);
		if (item != null) {
			return dictionaryDao.getItemByCode(code, item.getDataDictionaryId());
		}
		return null;
	}

	@Override
	@Cacheable(key = "'DICTIONARY_ALL'", value = "dictionaryCache")
	public List<Dictionary> getListAll() {
		// Cached under one fixed key, so the full list is read from the DAO again only after a
		// write clears the cache.
		return dictionaryDao.getList();
	}
}
