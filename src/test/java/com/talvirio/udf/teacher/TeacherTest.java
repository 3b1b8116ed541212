/*
 * Tests the teacher endpoints. Setup, run as administrator, adds the sex, ID-type and teacher-type
 * dictionaries, a school, a campus, a teaching department and an administrative department, then
 * two teachers. The tests cover paged and filtered lists with resolved names, update, and delete,
 * which also removes the login account. They also check the add rules, a teacher's own
 * self-service pages, and Excel export, template and import with a failure sheet.
 */
package com.talvirio.udf.teacher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talvirio.udf.ApiTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

class TeacherTest extends ApiTest {

	/**
	 * Set in setup before any teacher body is built, since teacher() copies these three ids into
	 * the form.
	 */
	private String campusId;

	private String college;

	private String office;

	@BeforeEach
	void addTeachers() throws Exception {
		session = admin();
		// Sex codes 1 and 2 resolve to the names that the page and the export show.
		addDictionary("GB/T 2261.1-2003", "性别", "1", "男", "2", "女");
		addDictionary("SFZJLX", "身份证件类型", "1", "居民身份证");
		addDictionary("GTA_TEACHER_TYPE", "教师类型", "1", "专任教师");
		addSchool();
		campusId = addCampus("C01", "东校区");
		college = addDepartment("D01", "计算机学院", "10001", "1", campusId);
		office = addDepartment("D02", "教务处", "10001", "2", campusId);
		// T001 gets sex 1 and T002 gets sex 2, which the sex column checks below rely on.
		assertEquals(0, (int) read(add("T001", "张老师", "1"), "$.code"));
		add("T002", "李老师", "2");
	}

	/**
	 * Flat name, value pairs for a full teacher. The teaching unit is always college and the
	 * administrative unit always office.
	 */
	private String[] teacher(String no, String name, String sex) {
		return new String[] { "teacherNo", no, "teacherName", name, "usedName", "", "sexCode", sex, "idCardTypeCode",
				"1", "idCard", "440101199001011234", "nativePlace", "", "administrativeDuty", "", "researchDirection",
				"", "officePhone", "", "mobilePhone", "13800000000", "fax", "", "email", "t@school.cn", "qq", "",
				"wechat", "", "postalCode", "510000", "address", "", "birthday", "1990-01-01", "campusId", campusId,
				"teacherTypeCode", "1", "workingDate", "2012-07", "arrivalDate", "2012-07-01", "teachingDate",
				"2012-09", "currentState", "", "fileId", "", "teachingUnitId", college, "administrativeUnitId", office };
	}

	private String add(String no, String name, String sex) throws Exception {
		return postForm("/udf/teacher/add", teacher(no, name, sex));
	}

	private String page() throws Exception {
		return postForm("/udf/teacher/getPagedList", "pageIndex", "0", "pageSize", "10");
	}

	@Test
	void maintainTeachers() throws Exception {
		String page = page();
		assertEquals(List.of("T001", "T002"), read(page, "$.data.list[*].teacherNo"));
		assertEquals(List.of("男", "女"), read(page, "$.data.list[*].sex"));
		assertEquals("计算机学院", read(page, "$.data.list[0].teachingUnitName"));
		assertEquals("教务处", read(page, "$.data.list[0].administrativeUnitName"));
		String first = read(page, "$.data.list[0].userId");
		// Update reuses the add body with a new name and appends userId to pick the row.
		List<String> fields = new ArrayList<>(Arrays.asList(teacher("T001", "张明", "1")));
		fields.addAll(List.of("userId", first));
		postForm("/udf/teacher/update", fields.toArray(new String[0]));
		String item = postForm("/udf/teacher/getItem", "userId", first);
		assertEquals("张明", read(item, "$.data.teacherName"));
		assertEquals("专任教师", read(item, "$.data.teacherType"));
		// getList takes a JSON body, not a form, so it is sent through mvc directly. The answer is
		// decoded as UTF-8 so the Chinese names compare correctly. The name filter "李" matches
		// only T002.
		String list = mvc.perform(post("/udf/teacher/getList").session(session).contentType(MediaType.APPLICATION_JSON)
				.content("{\"teacherName\":\"李\"}")).andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
		assertEquals(List.of("T002"), read(list, "$.data[*].teacherNo"));
		assertEquals(2, (int) read(postForm("/udf/teacher/getAllList"), "$.data.length()"));
		postForm("/udf/teacher/delete", "ids[]", first);
		assertEquals(List.of("T002"), read(page(), "$.data.list[*].teacherNo"));
		// Deleting a teacher also deletes the user account whose account name is the teacher
		// number.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from user where account_name = 'T001'", Integer.class));
	}

	@Test
	void teacherRules() throws Exception {
		assertEquals("教师工号不能重复", read(add("T001", "王老师", "1"), "$.msg"));
		List<String> fields = new ArrayList<>(Arrays.asList(teacher("T003", "王老师", "1")));
		// Only the mobile number is made invalid, and the answer is expected to carry code 1.
		fields.set(fields.indexOf("mobilePhone") + 1, "12345");
		assertEquals(1, (int) read(postForm("/udf/teacher/add", fields.toArray(new String[0])), "$.code"));
	}

	@Test
	void teacherKeepsOwnInformation() throws Exception {
		// Gives role 3 the menu for viewing and updating one's own information before the teacher
		// logs in.
		postForm("/udf/role/savePermission", "roleMenuListJson", "{\"roleId\":\"3\",\"menuList\":["
				+ "{\"menuId\":\"TeacherService_Information\",\"flag\":1},{\"menuId\":\"TeacherService_Information_Update\",\"flag\":1}]}");
		// T001 signs in with the account that add created, using the password 123456.
		session = login("T001", "123456");
		assertEquals("张老师", read(getForm("/teacherService/teacher/getItem"), "$.data.teacherName"));
		postForm("/teacherService/teacher/update", "officePhone", "020-88888888", "mobilePhone", "13900000000", "fax", "",
				"qq", "", "wechat", "", "email", "", "postalCode", "", "address", "广州", "fileId", "");
		assertEquals("13900000000", read(getForm("/teacherService/teacher/getItem"), "$.data.mobilePhone"));
		// The teacher's session is expected to be refused with code 5 on the administrator's list
		// endpoints.
		assertEquals(5, (int) read(postForm("/udf/teacher/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.code"));
		assertEquals(5, (int) read(postForm("/udf/teacher/getAllList"), "$.code"));
	}

	@Test
	void exportAndImportTeachers() throws Exception {
		// row(sheet, 2) is the first data row expected. Its first nine cells are the number, name,
		// used name, the sex name, both unit names, the ID type and number, and the birthday.
		XSSFSheet sheet = download(post("/udf/teacher/export")).getSheetAt(0);
		assertEquals(List.of("T001", "张老师", "", "男", "计算机学院", "教务处", "居民身份证", "440101199001011234", "1990-01-01"),
				row(sheet, 2).subList(0, 9));
		assertEquals(10, download(get("/udf/teacher/exportTemplate")).getSheetAt(0).getDataValidations().size());
		// Import rows have 38 cells. The failure sheet adds its reason after them, at index 38.
		String[] good = new String[38];
		Arrays.fill(good, "");
		// The teaching unit is given by department code D01 and the administrative unit by name.
		// bad swaps in the unknown code D09, and longNo has 11 characters against a limit of 10.
		String[] values = { "T003", "王老师", "", "男", "D01", "教务处", "居民身份证", "440101199001015678" };
		System.arraycopy(values, 0, good, 0, values.length);
		String[] bad = good.clone();
		bad[0] = "T004";
		bad[4] = "D09";
		String[] longNo = good.clone();
		longNo[0] = "T0000000005";
		// Only the good row imports. The two failures are reported in row order.
		String json = importRows("/udf/teacher/exportTemplate", "/udf/teacher/importFile", true, new String[][] { good, bad, longNo });
		assertEquals(1, (int) read(json, "$.data.successCount"));
		assertEquals(List.of("教学单位不存在", "教师工号不能超过10字符"), read(json, "$.data.list[*].message"));
		assertEquals(List.of("T001", "T002", "T003"), read(page(), "$.data.list[*].teacherNo"));
		XSSFSheet failed = download(get("/udf/teacher/exportFailMessage")).getSheetAt(0);
		// The failure export keeps the rejected row's cells and puts its reason in the extra
		// column.
		assertEquals(List.of("T004", "教学单位不存在"), List.of(row(failed, 2).get(0), row(failed, 2).get(38)));
	}
}
