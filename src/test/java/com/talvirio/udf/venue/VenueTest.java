package com.talvirio.udf.venue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talvirio.udf.ApiTest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class VenueTest extends ApiTest {

	private String campusId;

	private String buildingId;

	private String departmentId;

	@BeforeEach
	void addPlaces() throws Exception {
		session = admin();
		String types = read(postForm("/udf/dictionary/add", "dataDictionaryName", "场地类型", "code", "JSLX", "parentId", "0",
				"isEnabled", "1", "dataDictionaryType", "1", "description", ""), "$.data.dataDictionaryId");
		postForm("/udf/dictionary/add", "dataDictionaryName", "普通教室", "code", "1", "parentId", types, "isEnabled", "1",
				"dataDictionaryType", "1", "description", "");
		postForm("/udf/dictionary/add", "dataDictionaryName", "实验室", "code", "2", "parentId", types, "isEnabled", "1",
				"dataDictionaryType", "1", "description", "");
		postForm("/udf/campus/add", "campusNo", "C01", "campusName", "东校区", "address", "", "postalCode", "510000",
				"telephone", "", "fax", "", "superintendent", "");
		campusId = read(getForm("/udf/campus/getAll"), "$.data[0].value");
		postForm("/udf/building/add", "buildingNo", "B01", "buildingName", "一号楼", "campusId", campusId,
				"buildingType", "1", "floorsQuantity", "5", "isEnabled", "1");
		buildingId = read(postForm("/udf/building/getListByCampusId", "campusId", campusId), "$.data[0].buildingId");
		postForm("/udf/department/add", "departmentNo", "D01", "departmentName", "计算机学院", "parentId", "0",
				"departmentClassCode", "1", "departmentTypeCode", "1", "startupTypeCode", "1", "campusId", campusId,
				"isEntity", "1", "isValidity", "1", "isEducationAdministration", "0", "level", "2");
		departmentId = read(getForm("/udf/department/getListAll"), "$.data[0].departmentId");
		addVenue("V01", "101室", "1");
		addVenue("V02", "实验室A", "2");
	}

	private String addVenue(String no, String name, String type) throws Exception {
		return postForm("/udf/venue/add", "venueNo", no, "venueName", name, "departmentId", departmentId, "campusId",
				campusId, "buildingId", buildingId, "floor", "1", "venueTypeCode", type, "seatAmount", "60",
				"effectiveSeatAmount", "50", "examsSeatAmount", "30", "isEnabled", "1");
	}

	private String page() throws Exception {
		return postForm("/udf/venue/getPagedList", "pageIndex", "0", "pageSize", "10");
	}

	private XSSFWorkbook download(MockHttpServletRequestBuilder request) throws Exception {
		byte[] body = mvc.perform(request.session(session)).andReturn().getResponse().getContentAsByteArray();
		return new XSSFWorkbook(new ByteArrayInputStream(body));
	}

	private static List<String> row(XSSFSheet sheet, int index) {
		DataFormatter formatter = new DataFormatter();
		List<String> cells = new java.util.ArrayList<>();
		sheet.getRow(index).forEach(cell -> cells.add(formatter.formatCellValue(cell)));
		return cells;
	}

	@Test
	void maintainVenues() throws Exception {
		String page = page();
		assertEquals(List.of("101室", "实验室A"), read(page, "$.data.list[*].venueName"));
		assertEquals(List.of("普通教室", "实验室"), read(page, "$.data.list[*].venueTypeName"));
		assertEquals("一号楼", read(page, "$.data.list[0].buildingName"));
		String first = read(page, "$.data.list[0].venueId");
		postForm("/udf/venue/update", "venueId", first, "venueNo", "V01", "venueName", "101大教室", "departmentId",
				departmentId, "campusId", campusId, "buildingId", buildingId, "floor", "2", "venueTypeCode", "1",
				"seatAmount", "120", "effectiveSeatAmount", "100", "examsSeatAmount", "60", "isEnabled", "1");
		postForm("/udf/venue/setStatus", "venueId", first, "isEnabled", "0");
		String item = postForm("/udf/venue/getItem", "venueId", first);
		assertEquals("101大教室", read(item, "$.data.venueName"));
		assertEquals(0, (int) read(item, "$.data.isEnabled"));
		assertEquals(List.of("实验室A"), read(postForm("/udf/venue/getListByQuery", "buildingId", buildingId, "isEnabled", "1"), "$.data[*].venueName"));
		postForm("/udf/venue/delete", "arrayVenueId[]", first);
		assertEquals(List.of("V02"), read(page(), "$.data.list[*].venueNo"));
	}

	@Test
	void venueRulesAndReferences() throws Exception {
		assertEquals("场地号不能重复", read(addVenue("V01", "另一间", "1"), "$.msg"));
		assertEquals("已经被引用不能删除", read(postForm("/udf/building/delete", "ids[]", buildingId), "$.msg"));
		assertEquals(true, read(getForm("/udf/building/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.data.list[0].isExsitVenue"));
	}

	@Test
	void exportVenues() throws Exception {
		XSSFSheet sheet = download(post("/udf/venue/export")).getSheetAt(0);
		assertEquals(List.of("V01", "101室", "计算机学院", "东校区", "一号楼", "1", "普通教室", "60", "50", "30", "启用"), row(sheet, 2));
		assertEquals("V02", row(sheet, 3).get(0));
	}

	@Test
	void importVenuesFromTheTemplate() throws Exception {
		XSSFWorkbook template = download(get("/udf/venue/exportTemplate"));
		XSSFSheet sheet = template.getSheetAt(0);
		assertEquals(2, sheet.getDataValidations().size());
		String[][] rows = { { "V03", "201室", "D01", "东校区", "一号楼", "2", "实验室", "40", "40", "20", "启用" },
				{ "V04", "202室", "计算机学院", "南校区", "一号楼", "2", "普通教室", "40", "40", "20", "启用" },
				{ "", "203室", "D01", "东校区", "一号楼", "2", "普通教室", "40", "40", "20", "禁用" } };
		for (int r = 0; r < rows.length; r++) {
			Row row = sheet.createRow(2 + r);
			for (int c = 0; c < rows[r].length; c++) {
				row.createCell(c).setCellValue(rows[r][c]);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		template.write(out);
		MockMultipartFile file = new MockMultipartFile("file", "venues.xlsx", null, out.toByteArray());
		String json = mvc.perform(multipart("/udf/venue/importFile").file(file).param("isAppend", "true").session(session))
				.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		assertEquals(1, (int) read(json, "$.data.successCount"));
		assertEquals(2, (int) read(json, "$.data.failCount"));
		assertEquals(List.of("校区不存在", "场地号不能为空"), read(json, "$.data.list[*].message"));
		assertEquals(List.of("V01", "V02", "V03"), read(page(), "$.data.list[*].venueNo"));
		XSSFSheet failed = download(get("/udf/venue/exportFailMessage")).getSheetAt(0);
		assertEquals("导入失败原因", row(failed, 1).get(11));
		assertEquals(List.of("V04", "校区不存在"), List.of(row(failed, 2).get(0), row(failed, 2).get(11)));
	}
}
