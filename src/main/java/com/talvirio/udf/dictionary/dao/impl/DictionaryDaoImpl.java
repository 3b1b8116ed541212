/*
 * Implements IDictionaryDao on BaseDao. Each method fills a fresh Dictionary with its arguments
 * and passes it with an HQL string whose named parameters match that object's properties. Most
 * list queries skip deleted rows via IsDelete.NotDeleted and sort by orderNo ascending. Hierarchy
 * lookups match the parentIdList column with LIKE patterns.
 */
package com.talvirio.udf.dictionary.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.dao.IDictionaryDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DictionaryDaoImpl extends BaseDao<Dictionary> implements IDictionaryDao {

	@Override
	/**
	 * 模糊查询：根据所有父id，查询含有该子级路径的所有子数据
	 */
	public List<Dictionary> getListByParams(String dictionaryId) {
		
		Dictionary dic = new Dictionary();
		dic.setParentIdList(SqlBuilder.LikeAllAndReplace(dictionaryId));
		dic.setIsDeleted(IsDelete.NotDeleted.getValue());

		return super.getObjectListByHql("from Dictionary where parentIdList LIKE :parentIdList and isDeleted = :isDeleted order by orderNo asc ", dic);
	}
	
	@Override
	/**
	 * 根据父级ID获取集合
	 */
	public List<Dictionary> getListByParentId(String parentId) {
		
		Dictionary dic = new Dictionary();
		dic.setParentId(parentId);
		dic.setIsDeleted(IsDelete.NotDeleted.getValue());

		return super.getObjectListByHql("from Dictionary where parentId = :parentId and isDeleted = :isDeleted order by orderNo asc ", dic);
	}
	
	
	public List<Dictionary> getListByParentCode(String parentCode) {
		Dictionary dic = new Dictionary();
		dic.setCode(parentCode);
		dic.setIsDeleted(IsDelete.NotDeleted.getValue());
		dic.setIsEnabled(IsEnabled.Enable.getValue());
		// The parent is resolved by code alone.
		Dictionary parentItem = getItemByCode(parentCode);
		if(parentItem!=null){
			dic.setDataDictionaryId(parentItem.getDataDictionaryId());
			// %id% matches every row whose parentIdList contains the parent id anywhere. The query
			// then drops the parent itself by dataDictionaryId and keeps only enabled, non-deleted
			// rows.
			dic.setParentIdList("%"+parentItem.getDataDictionaryId()+"%");
			return super.getObjectListByHql("from Dictionary where parentIdList like :parentIdList and dataDictionaryId !=:dataDictionaryId and isEnabled=:isEnabled and isDeleted = :isDeleted order by orderNo asc ", dic);
		}else{
			// Returns null rather than an empty list when no entry has the given code, so callers
			// must check for null.
			return null;
		}
	}

	@Override
	/**
	 * 获取全部字典集合
	 */
	public List<Dictionary> getList() {
		
		Dictionary dic = new Dictionary();
		dic.setIsDeleted(IsDelete.NotDeleted.getValue());

		return super.getObjectListByHql("from Dictionary where isDeleted =:IsDeleted order by orderNo asc ", dic);
	}

	@Override
	public void add(Dictionary dictionary) {
		super.saveObject(dictionary);
	}

	@Override
	public void update(Dictionary dictionary) {
		super.updateObject(dictionary);
	}

	@Override
	public Dictionary getDictionryById(String dictionaryId) {
		return super.getObjectById(Dictionary.class, dictionaryId);
	}

	@Override
	public Dictionary getItemByCode(String code, String parentId) {
		Dictionary dic = new Dictionary();
		dic.setCode(code);
		// A null parentId becomes the text null here. The query filters only on code and
		// parentIdList, so parentId acts only through the LIKE pattern.
		dic.setParentId(parentId+"");
		dic.setParentIdList("%"+parentId+"%");
		return super.getSingeObjectByHql(" from Dictionary where code=:code and  parentIdList like :parentIdList ", dic,true);
	}

	/**
	 * Returns entries under the same parent with the same name, excluding the entry with the given
	 * id; an empty list means the name is free among its siblings.
	 */
	@Override
	public List<Dictionary> isNameUniqueUpdate(String dataDictionaryName, String parentId,
			String dataDictionaryId) {
		
		Dictionary dic = new Dictionary();			
		dic.setDataDictionaryName(dataDictionaryName);
		dic.setParentId(parentId);
		dic.setDataDictionaryId(dataDictionaryId);

		return super.getObjectListByHql(" from Dictionary where "
				+ "parentId = :parentId and dataDictionaryName = :dataDictionaryName "
				+ "and dataDictionaryId !=:dataDictionaryId ", dic);
	}

	@Override
	public Dictionary getItemByCode(String code) {
		Dictionary dic = new Dictionary();
		dic.setCode(code);
		// Matches on code alone, whatever the parent or deleted flag.
		return super.getSingeObjectByHql(" from Dictionary where code=:code", dic,true);
	}
}
