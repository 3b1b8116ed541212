/*
 * Exercises the school-calendar endpoints, which hold one row per academic year and semester.
 * Setup first adds a semester dictionary with child codes 1 and 2, which later answers show as
 * semester names. It then adds three semesters: 2025/1 as the current one through the form add,
 * and 2025/2 and 2026/1 through the JSON addList. The tests list, flag, edit, delete, validate and
 * count teaching weeks on that data.
 */
package com.talvirio.udf.schoolCalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SchoolCalendarTest extends ApiTest {

	@BeforeEach
	void addSemesters() throws Exception {
		session = admin();
		// The parent entry's id, read back from the answer, becomes the parentId of both semester
		// entries.
		String json = postForm("/udf/dictionary/add", "dataDictionaryName", "学期", "code", "XQ", "parentId", "0",
				"isEnabled", "1", "dataDictionaryType", "1", "description", "");
		String semesterId = read(json, "$.data.dataDictionaryId");
		for (String[] item : new String[][] { { "第一学期", "1" }, { "第二学期", "2" } }) {
			postForm("/udf/dictionary/add", "dataDictionaryName", item[0], "code", item[1], "parentId", semesterId,
					"isEnabled", "1", "dataDictionaryType", "1", "description", "");
		}
		// This is the only semester added as current ("1"), and the desktop and flag checks below
		// rely on that.
		assertEquals(0, (int) read(add("2025", "1", "2025-09-01", "1"), "$.code"));
		// Both list items are added with isCurrentSemester 0.
		postForm("/udf/schoolCalendar/addList", "schoolCalendarListJson", "[" + semester(2025, "2", "2026-02-21", 0)
				+ "," + semester(2026, "1", "2026-09-01", 0) + "]");
	}

	/**
	 * Derives the other dates from the first four characters of classStart. For example,
	 * "2025-09-01" gives classes ending 2025-12-31 and a vacation from 2026-01-01 to 2026-02-01.
	 * An empty classStart would make substring throw, so a missing date has to be posted directly.
	 */
	private String add(String academicYear, String semesterCode, String classStart, String current) throws Exception {
		return postForm("/udf/schoolCalendar/add", "academicYear", academicYear, "semesterCode", semesterCode,
				"classStartDate", classStart, "classStopDate", classStart.substring(0, 4) + "-12-31",
				"vacationStartDate", (Integer.parseInt(classStart.substring(0, 4)) + 1) + "-01-01",
				"vacationStopDate", (Integer.parseInt(classStart.substring(0, 4)) + 1) + "-02-01",
				"isCurrentSemester", current, "weekStartDay", "1", "remark", "");
	}

	/**
	 * A semester as JSON, its classes from classStart to the end of June of the next year.
	 */
	private static String semester(int academicYear, String semesterCode, String classStart, int current) {
		// The classes end and the vacation falls in academicYear + 1. For example, semester(2025,
		// "2", "2026-02-21", 0) gives classes ending 2026-06-30 and a vacation from 2026-07-01 to
		// 2026-08-31. weekStartDay is fixed at 1 and is swapped by text replacement where a test
		// needs another value.
		int year = academicYear + 1;
		return String.format("{\"academicYear\":%d,\"semesterCode\":\"%s\",\"classStartDate\":\"%s\","
				+ "\"classStopDate\":\"%d-06-30\",\"vacationStartDate\":\"%d-07-01\",\"vacationStopDate\":\"%d-08-31\","
				+ "\"isCurrentSemester\":%d,\"weekStartDay\":1}", academicYear, semesterCode, classStart, year, year, year, current);
	}

	/**
	 * Filters getAll by the display name. get(0) throws if no semester has that name.
	 */
	private String idOf(String name) throws Exception {
		List<String> ids = read(getForm("/udf/schoolCalendar/getAll"), "$.data[?(@.academicYearSemester == '" + name + "')].schoolCalendarId");
		return ids.get(0);
	}

	@Test
	void maintainSemesters() throws Exception {
		String all = getForm("/udf/schoolCalendar/getAll");
		// The expected order puts the 2026 year first, and within 2025 semester 1 comes before
		// semester 2.
		assertEquals(List.of("2026-2027学年第一学期", "2025-2026学年第一学期", "2025-2026学年第二学期"), read(all, "$.data[*].academicYearSemester"));
		String second = idOf("2025-2026学年第二学期");
		// Flagging 2025/2 is expected to clear the flag on 2025/1, the one setup made current,
		// giving 0, 0, 1 below.
		postForm("/udf/schoolCalendar/setIsCurrentSemester", "schoolCalendarId", second);
		postForm("/udf/schoolCalendar/updateRemarks", "schoolCalendarId", second, "remark", "备注");
		String item = getForm("/udf/schoolCalendar/getItem", "schoolCalendarId", second);
		assertEquals(1, (int) read(item, "$.data.isCurrentSemester"));
		assertEquals("备注", read(item, "$.data.remark"));
		assertEquals(List.of(0, 0, 1), read(getForm("/udf/schoolCalendar/getAll"), "$.data[*].isCurrentSemester"));
		String next = idOf("2026-2027学年第一学期");
		// updateList needs the id inside each object. The JSON has a single "{", so replace
		// inserts the id as its first property.
		postForm("/udf/schoolCalendar/updateList", "schoolCalendarListJson", "[" + semester(2026, "1", "2026-09-07", 0)
				.replace("{", "{\"schoolCalendarId\":\"" + next + "\",") + "]");
		assertEquals("2026-09-07", read(getForm("/udf/schoolCalendar/getItem", "schoolCalendarId", next), "$.data.classStartDate"));
		postForm("/udf/schoolCalendar/delete", "schoolCalendarId", next);
		// The 2026/1 row is gone, leaving the two 2025 semesters.
		assertEquals(2, (int) read(getForm("/udf/schoolCalendar/getList"), "$.data.length()"));
	}

	@Test
	void datesAndDuplicatesAreChecked() throws Exception {
		// Same year and semester as the setup row, so it is refused even though the start date
		// differs.
		assertEquals("不能新增重复的学年", read(add("2025", "1", "2025-09-02", "0"), "$.msg"));
		// The classes stop before they start.
		String json = postForm("/udf/schoolCalendar/add", "academicYear", "2027", "semesterCode", "1",
				"classStartDate", "2027-09-01", "classStopDate", "2027-08-01", "vacationStartDate", "2028-01-01",
				"vacationStopDate", "2028-02-01", "isCurrentSemester", "0", "weekStartDay", "1", "remark", "");
		assertEquals("上课开始日期需小于等于上课结束日期", read(json, "$.msg"));
		json = postForm("/udf/schoolCalendar/add", "academicYear", "2027", "semesterCode", "1", "classStartDate", "",
				"classStopDate", "2027-12-31", "vacationStartDate", "2028-01-01", "vacationStopDate", "2028-02-01",
				"isCurrentSemester", "0", "weekStartDay", "1", "remark", "");
		assertEquals("上课开始日期不能为空", read(json, "$.msg"));
		// With a session from limitedUser for the calendar code, delete is expected to be refused
		// with code 5.
		session = limitedUser("BaseData_SchoolCalendar");
		assertEquals(5, (int) read(postForm("/udf/schoolCalendar/delete", "schoolCalendarId", idOf("2025-2026学年第一学期")), "$.code"));
	}

	@Test
	void desktopShowsTheTeachingWeekOfToday() throws Exception {
		// Weeks start on Sunday (0); classes began on the Sunday of last week, so today is in week 2.
		LocalDate start = LocalDate.now().minusDays(7).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
		// The new semester uses academic year start.getYear() + 1. When that is 2026, it would
		// clash with the existing 2026/1 under the duplicate check, so that row is removed first.
		postForm("/udf/schoolCalendar/delete", "schoolCalendarId", idOf("2026-2027学年第一学期"));
		postForm("/udf/schoolCalendar/addList", "schoolCalendarListJson", "["
				+ semester(start.getYear() + 1, "1", start.toString(), 1).replace("\"weekStartDay\":1", "\"weekStartDay\":0") + "]");
		assertEquals("第2周", read(getForm("/udf/schoolCalendar/getPersonalDesktop"), "$.data.weekName"));
	}

	@Test
	void calendarOfASemesterHasItsDatesAndName() throws Exception {
		// Looks the semester up by year and code rather than by id.
		String item = getForm("/udf/schoolCalendar/getCalendar", "academicYear", "2025", "semesterCode", "1");
		assertEquals(List.of("2025-09-01", "2025-12-31", "第一学期"),
				List.of(read(item, "$.data.classStartDate"), read(item, "$.data.classStopDate"), read(item, "$.data.semesterCodeName")));
	}

	@Test
	void semesterQueries() throws Exception {
		// The names carry a space, and the newest semester comes first.
		assertEquals(List.of("2026-2027学年 第一学期", "2025-2026学年 第二学期", "2025-2026学年 第一学期"),
				read(getForm("/udf/schoolCalendar/getSemesterList"), "$.data[*].name"));
		// Values join year and code with "_", and here run oldest first.
		assertEquals(List.of("2025_1", "2025_2", "2026_1"), read(getForm("/udf/schoolCalendar/getAscSemesterList"), "$.data[*].value"));
		assertEquals(List.of("2026", "2025"), read(getForm("/udf/schoolCalendar/getAcademicYearList"), "$.data[*].value"));
		// 2025-09-01 (a Monday) to 2025-12-31 (a Wednesday): 18 teaching weeks that start on Monday.
		assertEquals(18, (int) read(getForm("/udf/schoolCalendar/getTeachWeek", "academicYear", "2025", "semesterCode", "1"), "$.data"));
		// The desktop shows the current semester, which is 2025/1 from setup.
		assertEquals("第一学期", read(getForm("/udf/schoolCalendar/getPersonalDesktop"), "$.data.semesterCodeName"));
	}
}
