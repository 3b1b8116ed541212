/*
 * Base for the API tests: the Spring Boot app runs under the test profile, is reset before each
 * test, and is driven through MockMvc by helpers that post forms, seed data through the real
 * endpoints and round-trip spreadsheets. call, postForm, getForm, importRows and download all send
 * the session field, and nothing here sets it, so each test assigns it first, usually from
 * admin().
 */
package com.talvirio.udf;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The started application, called through MockMvc as the front end calls it, on database
 * udf_test emptied of all but the seed rows before each test.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class ApiTest {

	/**
	 * These tables are emptied whole before each test. user, role and menu are absent because they
	 * keep seed rows and are trimmed separately below.
	 */
	private static final String[] TABLES = { "building", "campus", "canton", "course", "data_authority_detail",
			"department", "department_user", "dictionary", "major", "role_menu_permission", "role_user", "school",
			"school_calendar", "subject", "teacher", "venue" };

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected JdbcTemplate jdbc;

	@Autowired
	private CacheManager cacheManager;

	protected MockHttpSession session;

	@BeforeEach
	void emptyTables() {
		for (String table : TABLES) {
			jdbc.update("delete from " + table);
		}
		// Keeps user '1', roles '3' and '4' and system menus; user '2' from limitedUser is
		// removed, so the next test can insert it again.
		jdbc.update("delete from user where user_id <> '1'");
		jdbc.update("delete from role where role_id not in ('3', '4')");
		jdbc.update("delete from menu where is_system <> 1");
		// Clears every cache after the rows are deleted, so no value cached in an earlier test
		// outlives its deleted rows.
		cacheManager.getCacheNames().forEach(name -> cacheManager.getCache(name).clear());
	}

	/**
	 * A session logged in through /udf/user/login.
	 */
	protected MockHttpSession login(String name, String pwd) throws Exception {
		// A fresh session on each call, so the session field is left untouched.
		MockHttpSession login = new MockHttpSession();
		mvc.perform(post("/udf/user/login").session(login).param("name", name).param("pwd", pwd))
				.andExpect(jsonPath("$.code").value(0));
		return login;
	}

	protected MockHttpSession admin() throws Exception {
		return login("admin", "123456");
	}

	/**
	 * A session of a new account "limited" (password 123456) whose one role holds the given
	 * rights; the current session must be admin's.
	 */
	protected MockHttpSession limitedUser(String... rights) throws Exception {
		// Inserted straight into the table with user_id '2'; calling this twice in one test would
		// repeat that key.
		jdbc.update("insert into user (user_id, account_name, account_password, user_name, account_type, is_enabled) "
				+ "values ('2', 'limited', 'e10adc3949ba59abbe56e057f20f883e', '受限用户', 3, 1)");
		// postForm sends the current session, which is why admin's session must be in place; the
		// new role's id is then looked up by its code, 'limited'.
		postForm("/udf/role/add", "roleName", "受限角色", "code", "limited", "description", "");
		String roleId = jdbc.queryForObject("select role_id from role where code = 'limited'", String.class);
		postForm("/udf/role/addUsersToRole", "userListJson", "{\"roleId\":\"" + roleId + "\",\"users\":[{\"userId\":\"2\"}]}");
		grant(roleId, 1, rights);
		return login("limited", "123456");
	}

	/**
	 * Saves the role's rights on the given menus, flag 1 to grant and 2 to take away.
	 */
	protected String grant(String roleId, int flag, String... menuIds) throws Exception {
		// Hand-built JSON with no escaping, so ids must hold no quote or backslash. For roleId 7,
		// flag 1 and menus a and b it yields
		// {"roleId":"7","menuList":[{"menuId":"a","flag":1},{"menuId":"b","flag":1}]}.
		StringBuilder json = new StringBuilder("{\"roleId\":\"" + roleId + "\",\"menuList\":[");
		for (int i = 0; i < menuIds.length; i++) {
			json.append(i > 0 ? "," : "").append("{\"menuId\":\"").append(menuIds[i]).append("\",\"flag\":").append(flag).append('}');
		}
		return postForm("/udf/role/savePermission", "roleMenuListJson", json.append("]}").toString());
	}

	/**
	 * Calls the path in the current session with form fields given as name, value, …; answers the
	 * JSON body.
	 */
	protected String call(boolean isPost, String path, String... fields) throws Exception {
		MockHttpServletRequestBuilder request = isPost ? post(path) : get(path);
		request.session(session);
		// Fields go in pairs; an odd count makes fields[i + 1] run past the end and throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < fields.length; i += 2) {
			request.param(fields[i], fields[i + 1]);
		}
		// The body is decoded as UTF-8 whatever the response declares, so Chinese names in the
		// JSON read correctly.
		return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	protected String postForm(String path, String... fields) throws Exception {
		return call(true, path, fields);
	}

	protected String getForm(String path, String... fields) throws Exception {
		return call(false, path, fields);
	}

	/**
	 * A dictionary root with its items given as code, name, …; answers the root's id.
	 */
	protected String addDictionary(String code, String name, String... items) throws Exception {
		// The root goes in with parentId "0"; its id is read from the JSON answer and then used as
		// the parentId of each item.
		String rootId = read(postForm("/udf/dictionary/add", "dataDictionaryName", name, "code", code, "parentId", "0",
				"isEnabled", "1", "dataDictionaryType", "1", "description", ""), "$.data.dataDictionaryId");
		// items run code, name, code, name: for example, items "01", "一" add one item with code 01
		// and name 一.
		for (int i = 0; i < items.length; i += 2) {
			postForm("/udf/dictionary/add", "dataDictionaryName", items[i + 1], "code", items[i], "parentId", rootId,
					"isEnabled", "1", "dataDictionaryType", "1", "description", "");
		}
		return rootId;
	}

	/**
	 * The school, its id 10001; departments at the top have it as parent.
	 */
	protected String addSchool() throws Exception {
		postForm("/udf/school/add", "schoolCode", "10001", "schoolName", "测试学校", "englishName", "",
				"managementDepartment", "", "legalPersonNo", "", "legalPersonCertificateNo", "", "principal", "",
				"partycommitteeSuperintendent", "", "history", "", "email", "", "postalCode", "510000",
				"schoolAddress", "", "website", "", "telephone", "", "fax", "", "schoolCreateYear", "",
				"schoolQualityCode", "1", "schoolTypeCode", "1", "schoolDateMonth", "09", "schoolDateDay", "01");
		// Returns a literal equal to the posted schoolCode rather than reading it back, so it is
		// returned even if the add failed.
		return "10001";
	}

	protected String addCampus(String no, String name) throws Exception {
		postForm("/udf/campus/add", "campusNo", no, "campusName", name, "address", "", "postalCode", "510000",
				"telephone", "", "fax", "", "superintendent", "");
		// Read back by campus_no; with no such row, queryForObject throws
		// EmptyResultDataAccessException, so a failed add surfaces here.
		return jdbc.queryForObject("select campus_id from campus where campus_no = ?", String.class, no);
	}

	protected String addDepartment(String no, String name, String parentId, String classCode, String campusId)
			throws Exception {
		// level is 3 when classCode is empty and 2 otherwise: a classCode of "" posts level 3, and
		// a classCode of "1" posts level 2.
		postForm("/udf/department/add", "departmentNo", no, "departmentName", name, "parentId", parentId,
				"shortName", "", "englishName", "", "departmentClassCode", classCode, "departmentTypeCode", "1",
				"startupTypeCode", "1", "campusId", campusId, "superintendent", "", "outvalidityTime", "",
				"isEntity", "1", "isValidity", "1", "startupTime", "", "isEducationAdministration", "0",
				"address", "", "remark", "", "level", classCode.isEmpty() ? "3" : "2");
		// Read back by department_no, so each department number must be unique within a test.
		return jdbc.queryForObject("select department_id from department where department_no = ?", String.class, no);
	}

	/**
	 * Uploads an .xlsx made from the template that the path answers, its rows filled from row 2.
	 */
	protected String importRows(String templatePath, String importPath, boolean isAppend, String[][] rows)
			throws Exception {
		XSSFWorkbook workbook = download(get(templatePath));
		XSSFSheet sheet = workbook.getSheetAt(0);
		for (int r = 0; r < rows.length; r++) {
			// Index 2 is zero-based, the third row; createRow replaces any row already at that
			// index, so template rows from there down are overwritten.
			Row row = sheet.createRow(2 + r);
			for (int c = 0; c < rows[r].length; c++) {
				row.createCell(c).setCellValue(rows[r][c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		MockMultipartFile file = new MockMultipartFile("file", "import.xlsx", null, out.toByteArray());
		return mvc.perform(multipart(importPath).file(file).param("isAppend", String.valueOf(isAppend)).session(session))
				.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	protected XSSFWorkbook download(MockHttpServletRequestBuilder request) throws Exception {
		byte[] body = mvc.perform(request.session(session)).andReturn().getResponse().getContentAsByteArray();
		return new XSSFWorkbook(new ByteArrayInputStream(body));
	}

	protected static List<String> row(XSSFSheet sheet, int index) {
		DataFormatter formatter = new DataFormatter();
		List<String> cells = new ArrayList<>();
		// Formats each cell as its displayed text. The row iterator skips cells that were never
		// created, so a gap shifts later values left, and a missing row makes getRow return null
		// and throws NullPointerException.
		sheet.getRow(index).forEach(cell -> cells.add(formatter.formatCellValue(cell)));
		return cells;
	}

	protected static <T> T read(String json, String path) {
		return JsonPath.read(json, path);
	}
}
