/*
 * Drives the school-profile and canton endpoints over HTTP as the administrator. The school's
 * fields live in one flat name/value list that save edits in place before each post, so add and
 * update send the same body. Update also carries the id read back from getItem.
 */
package com.talvirio.udf.school;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SchoolTest extends ApiTest {

	/**
	 * Alternating name, value pairs. indexOf finds a name and its value sits at the next index, so
	 * a value equal to a field name would be found first.
	 */
	private final List<String> school = new ArrayList<>(Arrays.asList("schoolCode", "10001", "schoolName", "测试学校",
			"englishName", "Test", "managementDepartment", "教育厅", "legalPersonNo", "1", "legalPersonCertificateNo", "2",
			"principal", "张三", "partycommitteeSuperintendent", "李四", "subjectCategoryAmount", "12", "history", "",
			"email", "a@b.cn", "postalCode", "510000", "schoolAddress", "广州", "website", "", "telephone", "020-12345678",
			"fax", "", "schoolQualityCode", "1", "schoolTypeCode", "2", "schoolCreateYear", "1990-09",
			"schoolDateMonth", "09", "schoolDateDay", "01"));

	@BeforeEach
	void logIn() throws Exception {
		// Each test begins signed in as the administrator, and the later requests run on this
		// session.
		session = admin();
	}

	/**
	 * The edit stays in the list, so every later save in the same test sends it again.
	 */
	private String save(String path, String field, String value) throws Exception {
		school.set(school.indexOf(field) + 1, value);
		return postForm(path, school.toArray(new String[0]));
	}

	@Test
	void addAndUpdateTheSchool() throws Exception {
		// A code of 0 is the success answer for add.
		assertEquals(0, (int) read(save("/udf/school/add", "schoolName", "测试学校"), "$.code"));
		// Appends the schoolId pair that update needs. This must follow add, because getItem only
		// has a school to return once one exists.
		school.addAll(List.of("schoolId", read(getForm("/udf/school/getItem"), "$.data.schoolId")));
		save("/udf/school/update", "schoolDateDay", "15");
		String item = getForm("/udf/school/getItem");
		assertEquals("15", read(item, "$.data.schoolDateDay"));
		// Update sends the whole list, so fields it did not change, such as the founding month,
		// are expected back unchanged.
		assertEquals("1990-09", read(item, "$.data.schoolCreateYear"));
	}

	@Test
	void badTelephoneIsRefused() throws Exception {
		assertEquals("联系电话格式不正确", read(save("/udf/school/add", "telephone", "12ab"), "$.msg"));
	}

	@Test
	void cantonsOfAParent() throws Exception {
		// Two top-level cantons with parent '0' and one child of 440000.
		jdbc.update("insert into canton (canton_code, canton_name, parent_code) values ('440000', '广东省', '0'), "
				+ "('110000', '北京市', '0'), ('440100', '广州市', '440000')");
		// Children come back ordered by code, 110000 before 440000, whatever the insertion order.
		assertEquals(List.of("110000", "440000"), read(getForm("/udf/canton/getList", "parentCode", "0"), "$.data[*].value"));
		assertEquals(List.of("广州市"), read(getForm("/udf/canton/getList", "parentCode", "440000"), "$.data[*].name"));
	}
}
