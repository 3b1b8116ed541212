/*
 * Declares data access for dictionary entries: lookups by id, parent id, parent code or code, a
 * sibling-name check, and add and update.
 */
package com.talvirio.udf.dictionary.dao;

import com.talvirio.po.udf.Dictionary;

import java.util.List;

public interface IDictionaryDao {

	List<Dictionary> getListByParams(String dictionaryId);

	List<Dictionary> getListByParentId(String parentId);

	List<Dictionary> getList();

	void add(Dictionary dictionary);

	void update(Dictionary dictionary);

	Dictionary getDictionryById(String dictionaryId);

	Dictionary getItemByCode(String code, String parentId);
	
	Dictionary getItemByCode(String code);

	List<Dictionary> isNameUniqueUpdate(String dataDictionaryName, String parentId, String dataDictionaryId);

	List<Dictionary> getListByParentCode(String parentCode);

}
