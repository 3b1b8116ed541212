/*
 * Tests the menu endpoints on a top-level group with two pages added in setup. The tests cover the
 * detail view with resolved permission and parent names, update, sibling reorder and delete with
 * the parent's childCount, moving a menu with its child to another parent, sibling name
 * uniqueness, and the menu lists and trees for the logged-in admin. Each menu is added with url /x
 * and only the group and the first page keep their ids.
 */
package com.talvirio.udf.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest extends ApiTest {

	private String group;

	private String page;

	@BeforeEach
	void addMenus() throws Exception {
		session = admin();
		// The group is top level with menu type 0; its children are type 1, and only 课表 carries
		// the BaseData_Venue permission code.
		group = read(add("教学管理", "0", "0", ""), "$.data.menuId");
		page = read(add("课表", group, "1", "BaseData_Venue"), "$.data.menuId");
		add("排课", group, "1", "");
	}

	private String add(String name, String parentId, String menuType, String permissionCode) throws Exception {
		return postForm("/udf/menu/add", "menuName", name, "parentId", parentId, "menuType", menuType, "url", "/x",
				"isEnabled", "1", "target", "1", "isExpand", "1", "imageClass", "", "permissionCode", permissionCode,
				"description", "", "ownerUserId", "");
	}

	private List<String> children() throws Exception {
		return read(getForm("/udf/menu/getListByParentId", "parentId", group), "$.data[*].menuName");
	}

	@Test
	void maintainMenus() throws Exception {
		assertEquals(List.of("课表", "排课"), children());
		String item = getForm("/udf/menu/getItemUpdate", "menuId", page);
		// The permission code is shown by its name 场地 in the detail view.
		assertEquals("场地", read(item, "$.data.permissionName"));
		assertEquals("教学管理", read(item, "$.data.parentName"));
		postForm("/udf/menu/update", "menuId", page, "menuName", "课程表", "parentId", group, "menuType", "1", "url", "/y",
				"isEnabled", "1", "target", "1", "isExpand", "1", "imageClass", "", "permissionCode", "BaseData_Venue",
				"description", "", "ownerUserId", "");
		assertEquals("/y", read(getForm("/udf/menu/getItemUpdate", "menuId", page), "$.data.url"));
		List<String> ids = read(getForm("/udf/menu/getListByParentId", "parentId", group), "$.data[*].menuId");
		// Passing the second child as upId and the first as downId swaps them.
		postForm("/udf/menu/move", "upId", ids.get(1), "downId", ids.get(0));
		assertEquals(List.of("排课", "课程表"), children());
		// ids.get(0) is still the renamed 课程表, so only 排课 is left and the group's childCount drops
		// to 1.
		postForm("/udf/menu/delete", "menuIdArr[]", ids.get(0));
		assertEquals(List.of("排课"), children());
		assertEquals(1, (int) read(getForm("/udf/menu/getItem", "menuId", group), "$.data.childCount"));
	}

	@Test
	void aMenuMovesToAnotherParent() throws Exception {
		String other = read(add("系统管理", "0", "0", ""), "$.data.menuId");
		// 周课表 goes under the page, so the move must carry it along in the new parent's tree.
		add("周课表", page, "1", "");
		postForm("/udf/menu/update", "menuId", page, "menuName", "课表", "parentId", other, "menuType", "1", "url", "/x",
				"isEnabled", "1", "target", "1", "isExpand", "1", "imageClass", "", "permissionCode", "BaseData_Venue",
				"description", "", "ownerUserId", "");
		// After the move, the old and the new parent each have one child.
		assertEquals(List.of(1, 1), List.of(read(getForm("/udf/menu/getItem", "menuId", group), "$.data.childCount"),
				read(getForm("/udf/menu/getItem", "menuId", other), "$.data.childCount")));
		session = admin();
		String tree = getForm("/udf/menu/getMenuTree", "menuId", other);
		assertEquals(List.of("课表"), read(tree, "$.data.list[*].name"));
		assertEquals(List.of("周课表"), read(tree, "$.data.list[0].list[*].name"));
	}

	@Test
	void siblingNamesAreUnique() throws Exception {
		assertEquals("菜单名称同级不能重复", read(add("课表", group, "1", ""), "$.msg"));
		// The expected reply is true when a sibling under that parent already has the name, and
		// false under root, where no 排课 exists.
		assertEquals(true, read(postForm("/udf/menu/isNameUnique", "menuName", "排课", "parentId", group, "addOrUpdate", "add", "menuId", ""), "$.data"));
		assertEquals(false, read(postForm("/udf/menu/isNameUnique", "menuName", "排课", "parentId", "0", "addOrUpdate", "add", "menuId", ""), "$.data"));
	}

	@Test
	void menusOfTheLoggedInUser() throws Exception {
		session = admin();
		String list = getForm("/udf/menu/getList");
		assertEquals(List.of("教学管理"), read(list, "$.data[?(@.id == '" + group + "')].name"));
		assertEquals(List.of(group), read(getForm("/udf/menu/getMenuList"), "$.data[?(@.menuName == '教学管理')].menuId"));
		// The tree for the group lists its two pages in order.
		assertEquals(List.of("课表", "排课"), read(getForm("/udf/menu/getMenuTree", "menuId", group), "$.data.list[*].name"));
		assertEquals(54, (int) read(getForm("/udf/menu/getAuthCodeTree"), "$.data.length()"));
	}
}
