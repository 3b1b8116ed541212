/*
 * Tests venue endpoints. Setup, run as administrator, adds a venue-type dictionary, a campus, one
 * building on it read back by campus, a department and two venues. The tests cover paging with
 * resolved names, update, status, query, delete and the add rules. They also check that a building
 * used by a venue cannot be deleted, that a limited user is refused, and Excel export and template
 * import with a failure sheet.
 */
package com.talvirio.udf.venue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VenueTest extends ApiTest {

	private String campusId;

	private String buildingId;

	private String departmentId;

	@BeforeEach
	void addPlaces() throws Exception {
		session = admin();
		addDictionary("JSLX", "场地类型", "1", "普通教室", "2", "实验室");
		campusId = addCampus("C01", "东校区");
		postForm("/udf/building/add", "buildingNo", "B01", "buildingName", "一号楼", "campusId", campusId,
				"buildingType", "1", "floorsQuantity", "5", "isEnabled", "1");
		// The add answer is not used, so the building id is fetched by campus as the first entry.
		buildingId = read(postForm("/udf/building/getListByCampusId", "campusId", campusId), "$.data[0].buildingId");
		departmentId = addDepartment("D01", "计算机学院", "0", "1", campusId);
		addVenue("V01", "101室", "1");
		addVenue("V02", "实验室A", "2");
	}

	/**
	 * Every venue added here has 60 seats, 50 effective and 30 for exams.
	 */
	private String addVenue(String no, String name, String type) throws Exception {
		return postForm("/udf/venue/add", "venueNo", no, "venueName", name, "departmentId", departmentId, "campusId",
				campusId, "buildingId", buildingId, "floor", "1", "venueTypeCode", type, "seatAmount", "60",
				"effectiveSeatAmount", "50", "examsSeatAmount", "30", "isEnabled", "1");
	}

	private String page() throws Exception {
		return postForm("/udf/venue/getPagedList", "pageIndex", "0", "pageSize", "10");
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
		// Disabling the first venue leaves only the lab in the enabled query below.
		postForm("/udf/venue/setStatus", "venueId", first, "isEnabled", "0");
		String item = postForm("/udf/venue/getItem", "venueId", first);
		assertEquals("101大教室", read(item, "$.data.venueName"));
		assertEquals(0, (int) read(item, "$.data.isEnabled"));
		assertEquals(List.of("实验室A"), read(postForm("/udf/venue/getListByQuery", "buildingId", buildingId, "isEnabled", "1"), "$.data[*].venueName"));
		// The arrayVenueId[] name sends an array of ids.
		postForm("/udf/venue/delete", "arrayVenueId[]", first);
		assertEquals(List.of("V02"), read(page(), "$.data.list[*].venueNo"));
	}

	@Test
	void venueRulesAndReferences() throws Exception {
		assertEquals("场地号不能重复", read(addVenue("V01", "另一间", "1"), "$.msg"));
		// The 12345 seat count has five digits, past the four allowed.
		assertEquals("座位数最多4位整数", read(postForm("/udf/venue/add", "venueNo", "V09", "venueName", "大礼堂", "departmentId",
				departmentId, "campusId", campusId, "buildingId", buildingId, "floor", "1", "venueTypeCode", "1",
				"seatAmount", "12345", "effectiveSeatAmount", "50", "examsSeatAmount", "30", "isEnabled", "1"), "$.msg"));
		// The building still has venues, so delete is refused, and the page flags it with
		// isExsitVenue.
		assertEquals("已经被引用不能删除", read(postForm("/udf/building/delete", "ids[]", buildingId), "$.msg"));
		assertEquals(true, read(getForm("/udf/building/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.data.list[0].isExsitVenue"));
		session = limitedUser("BaseData_Venue");
		// The answer is code 5 even though "x" names no venue and no file is sent, so the right
		// check is expected to come first.
		assertEquals(5, (int) read(postForm("/udf/venue/setStatus", "venueId", "x", "isEnabled", "0"), "$.code"));
		assertEquals(5, (int) read(postForm("/udf/venue/importFile", "isAppend", "true"), "$.code"));
	}

	@Test
	void exportVenues() throws Exception {
		XSSFSheet sheet = download(post("/udf/venue/export")).getSheetAt(0);
		// Export columns run: number, name, department, campus, building, floor, type name, the
		// three seat counts and status as text.
		assertEquals(List.of("V01", "101室", "计算机学院", "东校区", "一号楼", "1", "普通教室", "60", "50", "30", "启用"), row(sheet, 2));
		assertEquals("V02", row(sheet, 3).get(0));
	}

	@Test
	void importVenuesFromTheTemplate() throws Exception {
		assertEquals(2, download(get("/udf/venue/exportTemplate")).getSheetAt(0).getDataValidations().size());
		// The first row names its department by code and the second by name with an unknown
		// campus. The third row has no venue number, so only the first imports.
		String json = importRows("/udf/venue/exportTemplate", "/udf/venue/importFile", true, new String[][] {
				{ "V03", "201室", "D01", "东校区", "一号楼", "2", "实验室", "40", "40", "20", "启用" },
				{ "V04", "202室", "计算机学院", "南校区", "一号楼", "2", "普通教室", "40", "40", "20", "启用" },
				{ "", "203室", "D01", "东校区", "一号楼", "2", "普通教室", "40", "40", "20", "禁用" } });
		assertEquals(1, (int) read(json, "$.data.successCount"));
		assertEquals(2, (int) read(json, "$.data.failCount"));
		assertEquals(List.of("校区不存在", "场地号不能为空"), read(json, "$.data.list[*].message"));
		assertEquals(List.of("V01", "V02", "V03"), read(page(), "$.data.list[*].venueNo"));
		XSSFSheet failed = download(get("/udf/venue/exportFailMessage")).getSheetAt(0);
		// Header row 1 names the extra reason column at index 11, after the 11 data cells.
		assertEquals("导入失败原因", row(failed, 1).get(11));
		assertEquals(List.of("V04", "校区不存在"), List.of(row(failed, 2).get(0), row(failed, 2).get(11)));
	}
}
