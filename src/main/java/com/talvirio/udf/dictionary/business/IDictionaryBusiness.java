package com.talvirio.udf.dictionary.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.udf.dictionary.dto.DictionaryDto;

import java.util.List;

/**
 * 数据字典Business接口
 */
public interface IDictionaryBusiness {

    /**
     * 添加
     *
     * @param dictionary
     */
    void add(Dictionary dictionary);

    /**
     * 更新
     *
     * @param dictionary
     */
    void update(Dictionary dictionary);

    /**
     * 根据ID删除字典实体
     *
     * @param Ids
     */
    void batchDelete(String[] dictionaryIds);

    /**
     * 获取所有数据
     *
     * @return
     */
    List<Dictionary> getListAll();

    /**
     * 数据字典排序
     *
     * @param dictionaryId
     * @param targetId
     */
    void moveDictionryById(String upId, String downId);

    /**
     * 检查代码和名字是否在同一节点下唯一
     *
     * @param dictionaryName
     * @param dictionaryCode
     * @param parentId
     * @param dictionaryId
     * @return
     */
    DictionaryDto checkNameorCode(String dataDictionaryName, String code, String parentId, String updateName);

    /**
     * 根据id获取数据字典
     *
     * @param dictionaryId
     * @param parentId
     */
    DictionaryDto getDictionryById(String dictionaryId, String parentId);

    /**
     * 根据父Id来获取子列表
     *
     * @param parentId
     */
    List<Dictionary> getListByParentId(String parentId);

    /**
     * 根据代码来获取字典列表
     *
     * @param code
     */
    List<Dictionary> getListByCode(String parentCode);

    /**
     * 根据父Code来获取子列表
     *
     * @param parentCode
     */
    List<DictionaryDto> getListByParentCode(String parentCode);

    /**
     * 根据父Code来获取下拉列表子列表
     *
     * @param parentCode
     */
    List<SelectDto> getSelectListByParentCode(String parentCode);

    /**
     * 根据父Code来获取树子列表
     *
     * @param parentCode
     */
    List<ZtreeDto> getTreeListByParentCode(String parentCode);

    /**
     * 根据字典名称获取code
     *
     * @param dictionaryDtoList
     * @param name
     * @return
     */
    String getDictionaryCodeByName(List<Dictionary> dictionaryDtoList, String name);

    Dictionary getByCode(String parentCode, String code);
}
