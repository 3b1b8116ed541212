/*
 * Tests the dictionary endpoints on one root entry with code SEX and its two children, added in
 * setup through a helper that fails at once on a rejected add. The tests cover rename and reorder,
 * deletion and the orderNo given to new items, sibling name and code uniqueness, lookups by parent
 * code, which user ids an edit leaves in the table, and whether disabled items reach the lookups.
 * Child ids are fetched from getListByParentId in the order that endpoint returns them, so index 0
 * and 1 stand for 男 and 女 until a swap.
 */
package com.talvirio.udf.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DictionaryTest extends ApiTest {

	private String rootId;

	@BeforeEach
	void addSexWithTwoItems() throws Exception {
		session = admin();
		// The root has parent 0 and code SEX, which is the parentCode used by the lookups.
		rootId = add("性别", "SEX", "0");
		add("男", "1", rootId);
		add("女", "2", rootId);
	}

	private String add(String name, String code, String parentId) throws Exception {
		String json = postForm("/udf/dictionary/add", "dataDictionaryName", name, "code", code, "parentId", parentId,
				"isEnabled", "1", "dataDictionaryType", "1", "description", "");
		// Asserting here stops setup at the first rejected add, with the reply as the message.
		assertEquals(0, (int) read(json, "$.code"), json);
		return read(json, "$.data.dataDictionaryId");
	}

	private List<String> childNames() throws Exception {
		return read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[*].dataDictionaryName");
	}

	@Test
	void maintainItems() throws Exception {
		List<String> ids = read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[*].dataDictionaryId");
		postForm("/udf/dictionary/update", "dataDictionaryId", ids.get(0), "dataDictionaryName", "男性", "code", "1",
				"parentId", rootId, "isEnabled", "1", "dataDictionaryType", "1", "description", "");
		// Passing the second child as upId and the first as downId swaps them, so 女 now lists
		// before 男性.
		postForm("/udf/dictionary/down", "upId", ids.get(1), "downId", ids.get(0));
		assertEquals(List.of("女", "男性"), childNames());
		// firstName holds the parent's name for the given child.
		assertEquals("性别", read(getForm("/udf/dictionary/getDictionryById", "dictionaryId", ids.get(0), "parentId", rootId), "$.data.firstName"));
		postForm("/udf/dictionary/delete", "dictionaryIdArr[]", ids.get(1));
		assertEquals(List.of("男性"), childNames());
	}

	@Test
	void addedItemFollowsTheLastSibling() throws Exception {
		// Orders are 1, 2 and 3 after this add; deleting the second frees 2, and the next add
		// takes 4, one past the last sibling, giving 1, 3, 4.
		add("其他", "9", rootId);
		List<String> ids = read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[*].dataDictionaryId");
		postForm("/udf/dictionary/delete", "dictionaryIdArr[]", ids.get(1));
		add("未知", "0", rootId);
		assertEquals(List.of(1, 3, 4), read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[*].orderNo"));
	}

	@Test
	void siblingNameAndCodeMustBeUnique() throws Exception {
		String json = postForm("/udf/dictionary/add", "dataDictionaryName", "男", "code", "9", "parentId", rootId,
				"isEnabled", "1", "dataDictionaryType", "1", "description", "");
		assertEquals("名称同级不能重复", read(json, "$.msg"));
		// Code 2 is already used by a sibling, so dataCodeFlag is 1 even though the name 其他 is
		// new.
		json = postForm("/udf/dictionary/checkNameOrCode", "dataDictionaryName", "其他", "code", "2", "parentId", rootId, "updateName", "");
		assertEquals("1", read(json, "$.data.dataCodeFlag"));
		// Name uniqueness passes here, and the empty name is reported instead.
		json = postForm("/udf/dictionary/add", "dataDictionaryName", "", "code", "9", "parentId", rootId,
				"isEnabled", "1", "dataDictionaryType", "1", "description", "");
		assertEquals("名称不能为空", read(json, "$.msg"));
	}

	@Test
	void lookUpByParentCode() throws Exception {
		assertEquals(List.of("1", "2"), read(getForm("/udf/dictionary/getSelectListByParentCode", "parentCode", "SEX"), "$.data[*].value"));
		assertEquals(List.of("男", "女"), read(postForm("/udf/dictionary/getListByParentCode", "parentCode", "SEX"), "$.data[*].dataDictionaryName"));
		// Each child's pId is the root id.
		assertEquals(List.of(rootId, rootId), read(postForm("/udf/dictionary/getTreeListByParentCode", "parentCode", "SEX"), "$.data[*].pId"));
		List<String> ids = read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[*].dataDictionaryId");
		postForm("/udf/dictionary/down", "upId", ids.get(1), "downId", ids.get(0));
		// The select list follows the swapped order, so values come back as 2 then 1.
		assertEquals(List.of("2", "1"), read(getForm("/udf/dictionary/getSelectListByParentCode", "parentCode", "SEX"), "$.data[*].value"));
	}

	@Test
	void anEditKeepsTheCreator() throws Exception {
		String id = read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[0].dataDictionaryId");
		// This session holds only the modify right; the update below runs under it.
		session = limitedUser("Udf_Sys_DataDictionaryManage_Modify");
		postForm("/udf/dictionary/update", "dataDictionaryId", id, "dataDictionaryName", "男性", "code", "1",
				"parentId", rootId, "isEnabled", "1", "dataDictionaryType", "1", "description", "");
		// The test expects create_user_id to stay 1 while update_user_id becomes 2.
		assertEquals(List.of("1", "2"), List.of(jdbc.queryForObject("select create_user_id from dictionary where data_dictionary_id = ?", String.class, id),
				jdbc.queryForObject("select update_user_id from dictionary where data_dictionary_id = ?", String.class, id)));
	}

	@Test
	void disabledItemsAreLeftOutOfLookUps() throws Exception {
		List<String> ids = read(getForm("/udf/dictionary/getListByParentId", "parentId", rootId), "$.data[*].dataDictionaryId");
		postForm("/udf/dictionary/update", "dataDictionaryId", ids.get(1), "dataDictionaryName", "女", "code", "2",
				"parentId", rootId, "isEnabled", "0", "dataDictionaryType", "1", "description", "");
		// After disabling 女, the select lookup returns only 男.
		assertEquals(List.of("男"), read(getForm("/udf/dictionary/getSelectListByParentCode", "parentCode", "SEX"), "$.data[*].name"));
	}
}
