/*
 * Covers user accounts, using two teacher accounts set up under one school, two campuses and two
 * departments. The tests check rights, logout, password change and reset, paged filters, disabling
 * and data rights. The zhang and li ids are read from the user table because creating a teacher
 * also creates the account. Several tests swap session between the administrator and a teacher, so
 * the request helpers act for whichever session is set last.
 */
package com.talvirio.udf.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class UserTest extends ApiTest {

	private String campusId;

	private String college;

	private String office;

	/**
	 * User id of T001, whose teaching unit is college.
	 */
	private String zhang;

	/**
	 * User id of T002, whose teaching unit is office.
	 */
	private String li;

	@BeforeEach
	void addTeacherAccounts() throws Exception {
		session = admin();
		addSchool();
		campusId = addCampus("C01", "东校区");
		addCampus("C02", "西校区");
		college = addDepartment("D01", "计算机学院", "10001", "1", campusId);
		office = addDepartment("D02", "教务处", "10001", "2", campusId);
		zhang = addTeacher("T001", "张老师", college);
		li = addTeacher("T002", "李老师", office);
	}

	/**
	 * The administrative unit is always office. The account name equals the teacher number, so the
	 * query finds the new user's id.
	 */
	private String addTeacher(String no, String name, String teachingUnit) throws Exception {
		postForm("/udf/teacher/add", "teacherNo", no, "teacherName", name, "sexCode", "1", "idCardTypeCode", "1",
				"idCard", "440101199001011234", "mobilePhone", "", "email", "", "qq", "", "postalCode", "",
				"campusId", campusId, "teachingUnitId", teachingUnit, "administrativeUnitId", office);
		return jdbc.queryForObject("select user_id from user where account_name = ?", String.class, no);
	}

	private String users(String... fields) throws Exception {
		return getForm("/udf/user/getPagedList", fields);
	}

	@Test
	void signInRightsAndLogOut() throws Exception {
		// Repeating authCodeArr[] sends an array, and the answers come back in the same order.
		String judged = postForm("/udf/user/judgeAuthority", "authCodeArr[]", "BaseData_Campus", "authCodeArr[]", "Nothing");
		assertEquals(List.of(true, false), read(judged, "$.data[*].hasAuthority"));
		postForm("/udf/user/loginOut");
		// After logout the same session gets code 3.
		assertEquals(3, (int) read(getForm("/udf/menu/getList"), "$.code"));
	}

	@Test
	void changeOwnPassword() throws Exception {
		session = login("T001", "123456");
		// Signed in as T001, with wrong old passwords and mismatched confirmations refused before
		// the real change.
		assertEquals("输入的原密码不正确", read(postForm("/udf/user/updatePassword", "userId", zhang, "oldPassword", "654321",
				"newPassword", "abcdef", "confirmPassword", "abcdef"), "$.msg"));
		assertEquals("新密码与确认密码不一致", read(postForm("/udf/user/updatePassword", "userId", zhang, "oldPassword", "123456",
				"newPassword", "abcdef", "confirmPassword", "abcdeg"), "$.msg"));
		postForm("/udf/user/updatePassword", "userId", zhang, "oldPassword", "123456", "newPassword", "abcdef",
				"confirmPassword", "abcdef");
		login("T001", "abcdef");
	}

	@Test
	void manageUsers() throws Exception {
		assertEquals(List.of("T002", "T001", "admin"), read(users("pageIndex", "0", "pageSize", "10"), "$.data.list[*].accountName"));
		// The department filter leaves only T001, whose teaching unit is college.
		assertEquals(List.of("T001"), read(users("pageIndex", "0", "pageSize", "10", "deptmentId", college), "$.data.list[*].accountName"));
		assertEquals(List.of("计算机学院"), read(users("pageIndex", "0", "pageSize", "10", "accountName", "张"), "$.data.list[*].organizationName"));
		// userType 2 leaves out the admin account.
		assertEquals(List.of("T002", "T001"), read(users("pageIndex", "0", "pageSize", "10", "userType", "2"), "$.data.list[*].accountName"));
		String item = getForm("/udf/user/getItem", "userId", li);
		assertEquals("T002", read(item, "$.data.userDto.accountName"));
		assertEquals(List.of("教师"), read(item, "$.data.roleDtoList[*].roleName"));
		assertEquals(List.of("李老师"), read(getForm("/udf/user/getUserPagedListByParams", "pageIndex", "0", "pageSize", "10",
				"userName", "李"), "$.data.list[*].userName"));
		// No system administrators are expected to be listed here.
		assertEquals(0, (int) read(getForm("/udf/user/getSysAdmin"), "$.data.length()"));
	}

	@Test
	void disabledAccountCannotLogIn() throws Exception {
		postForm("/udf/user/updateForbid", "userIdArr[]", li);
		assertEquals(List.of(0), read(users("pageIndex", "0", "pageSize", "10", "isEnabled", "0"), "$.data.list[*].isEnabled"));
		// The login attempt runs on a fresh session so the administrator's session survives to
		// re-enable the account.
		MockHttpSession admin = session;
		session = new MockHttpSession();
		assertEquals("该账号已禁用", read(postForm("/udf/user/login", "name", "T002", "pwd", "123456"), "$.msg"));
		session = admin;
		postForm("/udf/user/updateStart", "userIdArr[]", li);
		login("T002", "123456");
	}

	@Test
	void resetPasswords() throws Exception {
		// With defaultPassword false the custom password is set. With true the account goes back
		// to 123456, as the next login shows.
		postForm("/udf/user/resetPwd", "userIdArr[]", li, "defaultPassword", "false", "customPassword", "secret1");
		login("T002", "secret1");
		postForm("/udf/user/resetPwd", "userIdArr[]", li, "defaultPassword", "true", "customPassword", "");
		login("T002", "123456");
	}

	@Test
	void dataRightsLimitListsAtNextLogin() throws Exception {
		// Restricts T002 to the east campus and the college. The limits show once T002 logs in
		// again.
		postForm("/udf/user/setDataAuthority", "userId", li, "campusIds", campusId, "departmentIds", college,
				"commencementUnitIds", college);
		String rights = getForm("/udf/user/getDataAuthority", "userId", li);
		assertEquals("东校区", read(rights, "$.data.campusNames"));
		assertEquals("计算机学院", read(rights, "$.data.commencementUnitNames"));
		session = login("T002", "123456");
		// isAuthority true limits campuses to the granted one, while false lists all of them.
		assertEquals(List.of("东校区"), read(getForm("/udf/campus/getAll", "isAuthority", "true"), "$.data[*].name"));
		assertEquals(List.of("东校区", "西校区"), read(getForm("/udf/campus/getAll", "isAuthority", "false"), "$.data[*].name"));
		assertEquals(List.of("计算机学院"), read(getForm("/udf/department/getListAll"), "$.data[*].departmentName"));
	}
}
