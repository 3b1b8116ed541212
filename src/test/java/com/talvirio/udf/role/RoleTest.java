/*
 * Tests the role endpoints with two added roles and a teacher whose account T001 becomes a member.
 * Ids are read through JDBC where the add replies are not kept. The tests cover the paged list and
 * update, name uniqueness, membership add, list and remove, role delete with its membership rows,
 * and logging in as the member to check that menus and endpoint access follow the rights granted
 * to the role.
 */
package com.talvirio.udf.role;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talvirio.udf.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RoleTest extends ApiTest {

	private String registrar;

	private String teacher;

	@BeforeEach
	void addRoles() throws Exception {
		session = admin();
		postForm("/udf/role/add", "roleName", "教务员", "code", "jwy", "description", "");
		postForm("/udf/role/add", "roleName", "财务", "code", "cw", "description", "");
		// The add reply is not read, so the role id is looked up by name.
		registrar = jdbc.queryForObject("select role_id from role where role_name = '教务员'", String.class);
		String campusId = addCampus("C01", "东校区");
		String college = addDepartment("D01", "计算机学院", "0", "1", campusId);
		postForm("/udf/teacher/add", "teacherNo", "T001", "teacherName", "张老师", "sexCode", "1", "idCardTypeCode", "1",
				"idCard", "440101199001011234", "mobilePhone", "", "email", "", "qq", "", "postalCode", "",
				"campusId", campusId, "teachingUnitId", college, "administrativeUnitId", college);
		// Adding the teacher creates the account T001 that later logs in with password 123456.
		teacher = jdbc.queryForObject("select user_id from user where account_name = 'T001'", String.class);
	}

	@Test
	void maintainRoles() throws Exception {
		String page = getForm("/udf/role/getPagedList", "pageIndex", "0", "pageSize", "10", "roleName", "教");
		// The filter 教 also matches the role 教师, which this class never adds.
		assertEquals(List.of("教务员", "教师"), read(page, "$.data.list[*].roleName"));
		postForm("/udf/role/update", "roleId", registrar, "roleName", "教务秘书", "code", "jwms", "description", "教务");
		assertEquals("教务秘书", read(getForm("/udf/role/getItem", "roleId", registrar), "$.data.roleName"));
		assertEquals("角色名称不能重复", read(postForm("/udf/role/add", "roleName", "财务", "code", "", "description", ""), "$.msg"));
		assertEquals("roleName", read(getForm("/udf/role/validationRole", "roleName", "财务"), "$.data.warningFlag"));
		// Membership is posted as one JSON string holding the role id and the user ids.
		postForm("/udf/role/addUsersToRole", "userListJson", "{\"roleId\":\"" + registrar + "\",\"users\":[{\"userId\":\"" + teacher + "\"}]}");
		grant(registrar, 1, "BaseData_Campus");
		postForm("/udf/role/delete", "arrayId[]", registrar);
		assertEquals(List.of("财务", "教师", "学生"), read(getForm("/udf/role/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.data.list[*].roleName"));
		// Deleting the role also removes its membership rows.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from role_user where role_id = ?", Integer.class, registrar));
	}

	@Test
	void roleMembers() throws Exception {
		postForm("/udf/role/addUsersToRole", "userListJson", "{\"roleId\":\"" + registrar + "\",\"users\":[{\"userId\":\"" + teacher + "\"}]}");
		String members = getForm("/udf/role/getUserListByRoleId", "roleId", registrar);
		assertEquals(List.of("T001"), read(members, "$.data[*].accountName"));
		assertEquals(List.of("张老师"), read(getForm("/udf/role/getPagedUserListByRoleId", "roleId", registrar, "pageIndex", "0", "pageSize", "10"), "$.data.list[*].userName"));
		// Removal takes the roleUserId of the membership, not the user id.
		postForm("/udf/role/deleteUserInRole", "arrayId[]", read(members, "$.data[0].roleUserId"));
		assertEquals(0, (int) read(getForm("/udf/role/getUserListByRoleId", "roleId", registrar), "$.data.length()"));
	}

	@Test
	void memberLogsInWithTheRoleRights() throws Exception {
		postForm("/udf/role/addUsersToRole", "userListJson", "{\"roleId\":\"" + registrar + "\",\"users\":[{\"userId\":\"" + teacher + "\"}]}");
		grant(registrar, 1, "BaseData_Campus", "BaseData_Campus_Add", "BaseData_Building");
		grant(registrar, 2, "BaseData_Building");
		String rights = getForm("/udf/role/getPermissionByRoleId", "roleId", registrar);
		// Only the two campus codes come back as checked, although BaseData_Building was granted
		// under both grant types.
		assertEquals(List.of("BaseData_Campus", "BaseData_Campus_Add"), read(rights, "$.data[?(@.checked == true)].id"));
		session = login("T001", "123456");
		// The member sees only the campus menu.
		assertEquals(List.of("校区"), read(getForm("/udf/menu/getMenuList"), "$.data[*].menuName"));
		assertEquals(0, (int) read(postForm("/udf/campus/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.code"));
		// The role holds the list and add rights for campuses but not update, so update is
		// expected to give code 5, as is the building list.
		assertEquals(5, (int) read(postForm("/udf/campus/update", "campusId", "x"), "$.code"));
		assertEquals(5, (int) read(getForm("/udf/building/getPagedList", "pageIndex", "0", "pageSize", "10"), "$.code"));
	}
}
