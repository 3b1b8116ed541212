/*
 * Tests the major endpoints with one teaching college, one administrative office and five subject
 * rows inserted straight into the table. The two-digit codes are categories and the six-digit
 * codes are subjects, and the helper add posts a major under the college with both codes. Tests
 * cover the paged list with resolved labels, update and delete, field rules, the subject lookups,
 * and the Excel export, template and import with its failure sheet.
 */
package com.talvirio.udf.major;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MajorTest extends ApiTest {

	private String college;

	@BeforeEach
	void addMajors() throws Exception {
		session = admin();
		addDictionary("PYCC", "培养层次", "1", "本科", "2", "专科");
		// Only the six-digit rows appear in getsubjectList, so the category rows exist for label
		// lookups such as subjectCategory.
		jdbc.update("insert into subject (subject_code, subject_name) values ('08', '工学'), ('080901', '计算机科学与技术'), "
				+ "('080902', '软件工程'), ('07', '理学'), ('070101', '数学与应用数学')");
		String campusId = addCampus("C01", "东校区");
		// Departments here take parent 0 instead of a school id; class 1 marks the college as a
		// teaching unit.
		college = addDepartment("D01", "计算机学院", "0", "1", campusId);
		addDepartment("D02", "教务处", "0", "2", campusId);
		// Training level codes 1 and 2 resolve through the PYCC dictionary to the labels checked
		// in the list.
		add("M01", "软件工程", "080902", "08", "1");
		add("M02", "计算机科学与技术", "080901", "08", "2");
	}

	private String add(String no, String name, String subjectCode, String categoryCode, String trainingLevel)
			throws Exception {
		return postForm("/udf/major/add", "majorNo", no, "majorName", name, "shortName", "", "englishName", "",
				"departmentId", college, "establishTime", "2001-09", "educationSys", "4", "trainingLevelCode",
				trainingLevel, "subjectCode", subjectCode, "subjectCategoryCode", categoryCode, "professionalDegreeId",
				"", "remark", "");
	}

	private String page() throws Exception {
		return getForm("/udf/major/list", "pageIndex", "0", "pageSize", "10");
	}

	@Test
	void maintainMajors() throws Exception {
		String page = page();
		assertEquals(List.of("M01", "M02"), read(page, "$.data.list[*].majorNo"));
		assertEquals(List.of("本科", "专科"), read(page, "$.data.list[*].trainingLevel"));
		// The category label comes from code 08.
		assertEquals("工学", read(page, "$.data.list[0].subjectCategory"));
		assertEquals("计算机学院", read(page, "$.data.list[0].department"));
		String first = read(page, "$.data.list[0].majorId");
		postForm("/udf/major/update", "majorId", first, "majorNo", "M01", "majorName", "软件工程（卓越）", "shortName", "",
				"englishName", "", "departmentId", college, "establishTime", "", "educationSys", "5",
				"trainingLevelCode", "1", "subjectCode", "080902", "subjectCategoryCode", "08", "professionalDegreeId",
				"", "remark", "");
		String item = getForm("/udf/major/item", "majorId", first);
		assertEquals("软件工程（卓越）", read(item, "$.data.majorName"));
		assertEquals("软件工程", read(item, "$.data.subject"));
		postForm("/udf/major/delete", "marjorIds[]", first);
		assertEquals(List.of("M02"), read(page(), "$.data.list[*].majorNo"));
		assertEquals(List.of("计算机学院"), read(getForm("/udf/major/getList", "departmentId", college), "$.data[*].departmentName"));
		// The name filter 计算机 matches only M02, since M01 was deleted above.
		assertEquals(List.of("M02"), read(getForm("/udf/major/getList", "majorName", "计算机"), "$.data[*].majorNo"));
	}

	@Test
	void majorNumbersAreUniqueAndFieldsChecked() throws Exception {
		assertEquals("专业号不能重复", read(add("M01", "另一个", "080902", "08", "1"), "$.msg"));
		// An empty name is expected to give code 1.
		assertEquals(1, (int) read(add("M03", "", "080902", "08", "1"), "$.code"));
		session = limitedUser("BaseData_Venue");
		assertEquals(5, (int) read(postForm("/udf/major/export"), "$.code"));
	}

	@Test
	void subjects() throws Exception {
		// Subjects come back ordered by code, each name prefixed with its code in brackets, while
		// getsubjectItem returns the bare name.
		assertEquals(List.of("[070101]数学与应用数学", "[080901]计算机科学与技术", "[080902]软件工程"),
				read(postForm("/udf/major/getsubjectList"), "$.data[*].subjectName"));
		assertEquals("软件工程", read(postForm("/udf/major/getsubjectItem", "subjectCode", "080902"), "$.data.subjectName"));
	}

	@Test
	void exportAndImportMajors() throws Exception {
		XSSFSheet sheet = download(post("/udf/major/export")).getSheetAt(0);
		// The export row shows the department by name and training level and subject by label.
		assertEquals(List.of("M01", "软件工程", "", "", "计算机学院", "2001-09", "4", "本科", "软件工程"), row(sheet, 2).subList(0, 9));
		assertEquals(1, download(get("/udf/major/exportTemplate")).getSheetAt(0).getDataValidations().size());
		// Row M03 names its department by number D01; M04 names the office, which is not a
		// teaching unit; M05 gives schooling length 44, two digits, so only M03 succeeds.
		String json = importRows("/udf/major/exportTemplate", "/udf/major/importFile", true, new String[][] {
				{ "M03", "数学", "", "", "D01", "2010-09", "4", "本科", "数学与应用数学", "", "" },
				{ "M04", "网络工程", "", "", "教务处", "", "4", "本科", "软件工程", "", "" },
				{ "M05", "物联网", "", "", "D01", "", "44", "本科", "软件工程", "", "" } });
		assertEquals(1, (int) read(json, "$.data.successCount"));
		assertEquals(List.of("所属院系不是教学院系", "学制只能是1位整数"), read(json, "$.data.list[*].message"));
		// The row gave no category, yet M03 is stored with 07, the category of subject 070101.
		assertEquals("07", jdbc.queryForObject("select subject_category_code from major where major_no = 'M03'", String.class));
		XSSFSheet failed = download(get("/udf/major/exportFailMessage")).getSheetAt(0);
		// The failure sheet keeps the number in column 0 and the reason in column 11, after the
		// eleven imported columns 0 to 10.
		assertEquals(List.of("M04", "所属院系不是教学院系"), List.of(row(failed, 2).get(0), row(failed, 2).get(11)));
	}
}
