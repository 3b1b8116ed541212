/*
 * Tests the department endpoints against a small tree built in setup: college under the school,
 * section under college, and an office under the school. Setup also registers the three
 * dictionaries whose codes resolve to the class, type and run-by labels in lists and exports.
 * Paged lists are scoped by departmentId to that department's subtree, which is how the move test
 * sees a subtree change parent. Direct JDBC reads and writes cover ids and columns that the
 * endpoints in these tests do not return or set, and the POI sheets check Excel export, template
 * and import.
 */
package com.talvirio.udf.department;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DepartmentTest extends ApiTest {

	/**
	 * Root of the tree; top-level departments use it as parent, and unscoped lists match its
	 * subtree.
	 */
	private String schoolId;

	private String campusId;

	private String college;

	private String section;

	@BeforeEach
	void addDepartments() throws Exception {
		session = admin();
		// Class code 1 is given to the college and 2 to the office, so the getListByClass and
		// getDeptListByClass calls with code 1 return only D01.
		addDictionary("DWLB", "单位类别", "1", "教学单位", "2", "行政单位");
		addDictionary("GTA_DEPARTMENT_TYPE", "单位类型", "1", "院系");
		addDictionary("DWBB", "单位办别", "1", "公办");
		schoolId = addSchool();
		campusId = addCampus("C01", "东校区");
		college = addDepartment("D01", "计算机学院", schoolId, "1", campusId);
		// The section has an empty class code, which keeps it out of the class 1 lookups.
		section = addDepartment("D0101", "软件系", college, "", campusId);
		addDepartment("D02", "教务处", schoolId, "2", campusId);
	}

	/**
	 * Scoped to the school, so the page holds every department from setup.
	 */
	private String page() throws Exception {
		return getForm("/udf/department/getList", "pageIndex", "0", "pageSize", "10", "departmentId", schoolId);
	}

	@Test
	void maintainDepartments() throws Exception {
		String page = page();
		assertEquals(List.of("D01", "D0101", "D02"), read(page, "$.data.list[*].departmentNo"));
		// Top-level departments show the school name as parent, and the section shows the college
		// name.
		assertEquals(List.of("测试学校", "计算机学院", "测试学校"), read(page, "$.data.list[*].parentName"));
		assertEquals("教学单位", read(page, "$.data.list[0].departmentClass"));
		// The list reports isExist true for D01, which has the child D0101.
		assertEquals(true, read(page, "$.data.list[0].isExist"));
		String json = postForm("/udf/department/update", "departmentId", section, "departmentNo", "D0101",
				"departmentName", "软件工程系", "parentId", college, "shortName", "软件", "englishName", "",
				"departmentClassCode", "", "departmentTypeCode", "1", "startupTypeCode", "1", "campusId", campusId,
				"superintendent", "", "outvalidityTime", "2030-07-01", "isEntity", "1", "isValidity", "1",
				"startupTime", "2001-09", "isEducationAdministration", "0", "address", "", "remark", "", "level", "3");
		// The reply is passed as the failure message so a rejected update shows its msg.
		assertEquals(0, (int) read(json, "$.code"), json);
		String item = getForm("/udf/department/getItem", "departmentId", section);
		assertEquals("软件工程系", read(item, "$.data.departmentName"));
		assertEquals("计算机学院", read(item, "$.data.parentName"));
		postForm("/udf/department/delete", "departmentIds[]", section);
		assertEquals(List.of("D01", "D02"), read(page(), "$.data.list[*].departmentNo"));
	}

	@Test
	void listWithoutDepartmentIsTheWholeSchool() throws Exception {
		String page = getForm("/udf/department/getList", "pageIndex", "0", "pageSize", "10");
		assertEquals(List.of("D01", "D0101", "D02"), read(page, "$.data.list[*].departmentNo"));
		page = getForm("/udf/department/getList", "pageIndex", "0", "pageSize", "10", "departmentId", college);
		assertEquals(List.of("D01", "D0101"), read(page, "$.data.list[*].departmentNo"));
	}

	@Test
	void departmentRules() throws Exception {
		// Only number and name are sent, yet the expected reply is the duplicate-number message.
		assertEquals("单位号不能重复", read(postForm("/udf/department/add", "departmentNo", "D01", "departmentName", "x"), "$.msg"));
		String json = postForm("/udf/department/add", "departmentNo", "D09", "departmentName", "", "parentId", schoolId,
				"departmentClassCode", "1", "startupTypeCode", "1", "campusId", campusId, "level", "2");
		assertEquals("单位名称不能为空", read(json, "$.msg"));
		// The college still has the section under it, so deleting it is refused.
		assertEquals("已经被引用不能删除", read(postForm("/udf/department/delete", "departmentIds[]", college), "$.msg"));
		session = limitedUser("BaseData_Venue");
		// A session holding only the venue right is expected to get code 5 from export.
		assertEquals(5, (int) read(postForm("/udf/department/export"), "$.code"));
	}

	@Test
	void movedDepartmentTakesItsSubtreeAlong() throws Exception {
		// Setup did not keep the office id, so it is read by number.
		String office = jdbc.queryForObject("select department_id from department where department_no = 'D02'", String.class);
		// A grandchild under the section shows that the move carries the whole subtree, not just
		// one node.
		addDepartment("D010101", "软件教研室", section, "", campusId);
		String json = postForm("/udf/department/update", "departmentId", section, "departmentNo", "D0101",
				"departmentName", "软件系", "parentId", office, "shortName", "", "englishName", "",
				"departmentClassCode", "", "departmentTypeCode", "1", "startupTypeCode", "1", "campusId", campusId,
				"superintendent", "", "outvalidityTime", "", "isEntity", "1", "isValidity", "1", "startupTime", "",
				"isEducationAdministration", "0", "address", "", "remark", "", "level", "3");
		assertEquals(0, (int) read(json, "$.code"), json);
		String page = getForm("/udf/department/getList", "pageIndex", "0", "pageSize", "10", "departmentId", office);
		// After the move, the office subtree holds the section, its child and the office itself,
		// listed by number.
		assertEquals(List.of("D0101", "D010101", "D02"), read(page, "$.data.list[*].departmentNo"));
		page = getForm("/udf/department/getList", "pageIndex", "0", "pageSize", "10", "departmentId", college);
		// The college subtree shrinks to the college alone.
		assertEquals(List.of("D01"), read(page, "$.data.list[*].departmentNo"));
	}

	@Test
	void treesAndLists() throws Exception {
		String tree = getForm("/udf/department/getListZtree");
		assertEquals(List.of(college), read(tree, "$.data[?(@.code == 'D0101')].pId"));
		// The tree reports the level 3 that the section was saved with.
		assertEquals(List.of(3), read(tree, "$.data[?(@.code == 'D0101')].departmentLevel"));
		assertEquals(List.of("D01"), read(getForm("/udf/department/getListByClass", "departmentClassCode", "1"), "$.data[*].departmentNo"));
		assertEquals(List.of("计算机学院"), read(getForm("/udf/department/getDeptListByClass", "departmentClassCode", "1", "isAuthority", "true"), "$.data[*].name"));
		assertEquals(3, (int) read(getForm("/udf/department/getListAll"), "$.data.length()"));
		assertEquals(3, (int) read(getForm("/udf/department/getListByParam", "isStartClass", "0"), "$.data.length()"));
		String checked = getForm("/udf/department/getListAndChecked", "isStartClass", "0", "departmentIds", college);
		assertEquals(List.of("D01"), read(checked, "$.data[*].departmentNo"));
		assertEquals(List.of(true), read(checked, "$.data[*].isChecked"));
		// The start-class flag is set straight in the table so that only the college qualifies for
		// the select list.
		jdbc.update("update department set is_start_class = 1 where department_id = ?", college);
		assertEquals(List.of(college), read(getForm("/udf/department/getStartClassDepartmentSelectList", "isAuthority", "true"), "$.data[*].value"));
	}

	@Test
	void exportAndImportDepartments() throws Exception {
		// row 2 is the first data row, and its columns begin with the parent name, then number,
		// name and the resolved labels.
		XSSFSheet sheet = download(post("/udf/department/export").param("departmentId", schoolId)).getSheetAt(0);
		assertEquals(List.of("测试学校", "D01", "计算机学院", "", "", "教学单位", "院系", "公办", "东校区", "", "是", "", "是", "", "否"),
				row(sheet, 2).subList(0, 15));
		// The department template carries six data validation rules.
		assertEquals(6, download(get("/udf/department/exportTemplate")).getSheetAt(0).getDataValidations().size());
		// The first column is the parent number; the second row names campus 北校区, which setup
		// never added, so only D0102 succeeds and D0103 comes back in the failure list.
		String json = importRows("/udf/department/exportTemplate", "/udf/department/importFile", true, new String[][] {
				{ "D01", "D0102", "网络系", "", "", "", "院系", "公办", "东校区", "", "是", "", "是", "2010-09", "否", "", "" },
				{ "D01", "D0103", "数据系", "", "", "", "院系", "公办", "北校区", "", "是", "", "是", "", "否", "", "" } });
		assertEquals(1, (int) read(json, "$.data.successCount"));
		assertEquals(List.of("D0103"), read(json, "$.data.list[*].departmentNo"));
		// The parent number D01 in the import row is stored as the college id.
		assertEquals(college, jdbc.queryForObject("select parent_id from department where department_no = 'D0102'", String.class));
		XSSFSheet failed = download(get("/udf/department/exportFailMessage")).getSheetAt(0);
		// The failure sheet has the failed number in column 1 of row 2 and the reason header in
		// column 17, after the seventeen imported columns 0 to 16.
		assertEquals(List.of("D0103", "导入失败原因"), List.of(row(failed, 2).get(1), row(failed, 1).get(17)));
	}
}
