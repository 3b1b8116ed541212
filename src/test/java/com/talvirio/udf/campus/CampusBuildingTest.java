/*
 * Drives the campus and building HTTP endpoints as an administrator and checks fields of the JSON
 * replies by path. Setup posts two campuses and keeps their ids, and every building is attached to
 * one of those ids. Within each test, later assertions depend on the state left by earlier calls,
 * such as an update before a getItem or a building before a refused campus delete.
 */
package com.talvirio.udf.campus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CampusBuildingTest extends ApiTest {

	/**
	 * Id of campus C01, taken as the first entry that getAll returns.
	 */
	private String east;

	private String west;

	@BeforeEach
	void addCampuses() throws Exception {
		session = admin();
		postCampus("C01", "东校区");
		postCampus("C02", "西校区");
		// The first id is taken as C01 and the second as C02, so the tests rely on getAll listing
		// campuses in the order they were added.
		List<String> ids = read(getForm("/udf/campus/getAll"), "$.data[*].value");
		east = ids.get(0);
		west = ids.get(1);
	}

	private String postCampus(String no, String name) throws Exception {
		// Every form field is sent, with empty strings for optional ones; the raw JSON reply is
		// returned so callers can read $.msg from a rejected add.
		return postForm("/udf/campus/add", "campusNo", no, "campusName", name, "address", "", "postalCode", "510000",
				"telephone", "", "fax", "", "superintendent", "");
	}

	private String addBuilding(String no, String name, String campusId) throws Exception {
		return postForm("/udf/building/add", "buildingNo", no, "buildingName", name, "campusId", campusId,
				"buildingType", "1", "floorsQuantity", "5", "isEnabled", "1");
	}

	@Test
	void maintainCampuses() throws Exception {
		String page = postForm("/udf/campus/getPagedList", "pageIndex", "0", "pageSize", "10");
		assertEquals(2, (int) read(page, "$.data.totalRows"));
		assertEquals(List.of("东校区", "西校区"), read(page, "$.data.list[*].campusName"));
		postForm("/udf/campus/update", "campusId", west, "campusNo", "C02", "campusName", "西区", "address", "",
				"postalCode", "510000", "telephone", "", "fax", "", "superintendent", "");
		assertEquals("西区", read(getForm("/udf/campus/getItem", "campusId", west), "$.data.campusName"));
		// Only the ids passed in campusIds are marked, so east is false and west is true.
		assertEquals(List.of(false, true), read(getForm("/udf/campus/getAllAndChecked", "campusIds", west), "$.data[*].isChecked"));
		postForm("/udf/campus/delete", "campusIdArr[]", west);
		assertEquals(List.of(east), read(getForm("/udf/campus/getAll"), "$.data[*].value"));
	}

	@Test
	void systemAccountIsNotLimitedByDataRights() throws Exception {
		assertEquals(List.of(east, west), read(getForm("/udf/campus/getAll", "isAuthority", "true"), "$.data[*].value"));
	}

	@Test
	void campusNumberAndNameAreUnique() throws Exception {
		assertEquals("校区号不能重复", read(postCampus("C01", "南校区"), "$.msg"));
		assertEquals("campusName", read(getForm("/udf/campus/validationCampus", "campusName", "东校区"), "$.data.campusName"));
	}

	@Test
	void maintainBuildings() throws Exception {
		addBuilding("B01", "一号楼", east);
		addBuilding("B02", "二号楼", east);
		// B01 is added again under west; the paged list below is filtered by east, so it must
		// still show only the two east buildings.
		addBuilding("B01", "一号楼", west);
		String page = getForm("/udf/building/getPagedList", "pageIndex", "0", "pageSize", "10", "campusId", east);
		assertEquals(List.of("一号楼", "二号楼"), read(page, "$.data.list[*].buildingName"));
		assertEquals(List.of("东校区", "东校区"), read(page, "$.data.list[*].campusName"));
		String second = read(page, "$.data.list[1].buildingId");
		postForm("/udf/building/update", "buildingId", second, "buildingNo", "B02", "buildingName", "二号楼改",
				"campusId", east, "buildingType", "1", "floorsQuantity", "6", "isEnabled", "1");
		// The status change comes after the update, so the getItem below must show both the new
		// name and isEnabled 0.
		postForm("/udf/building/setStatus", "buildingId", second, "isEnabled", "0");
		String item = getForm("/udf/building/getItem", "buildingId", second);
		assertEquals("二号楼改", read(item, "$.data.buildingName"));
		assertEquals(0, (int) read(item, "$.data.isEnabled"));
		postForm("/udf/building/delete", "ids[]", second);
		assertEquals(List.of("B01"), read(postForm("/udf/building/getListByCampusId", "campusId", east), "$.data[*].buildingNo"));
	}

	@Test
	void buildingRulesAndReferences() throws Exception {
		addBuilding("B01", "一号楼", east);
		assertEquals("楼房号不能重复", read(addBuilding("B01", "新楼", east), "$.msg"));
		// A floor count of 100 has three digits, so it is rejected with the two-digit message.
		assertEquals("楼层数只能是2位正整数", read(postForm("/udf/building/add", "buildingNo", "B09", "buildingName", "九号楼",
				"campusId", east, "buildingType", "1", "floorsQuantity", "100", "isEnabled", "1"), "$.msg"));
		// list[0] is the east campus, which now holds B01; ifHasBuild is true for it, and the
		// delete below is refused as referenced.
		assertEquals(true, read(postForm("/udf/campus/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.data.list[0].ifHasBuild"));
		assertEquals("已经被引用不能删除", read(postForm("/udf/campus/delete", "campusIdArr[]", east), "$.msg"));
		session = limitedUser("BaseData_Building");
		// A session granted only BaseData_Building is expected to get code 5 from setStatus; the
		// id x does not have to exist for this expectation.
		assertEquals(5, (int) read(postForm("/udf/building/setStatus", "buildingId", "x", "isEnabled", "0"), "$.code"));
	}
}
