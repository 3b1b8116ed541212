/*
 * Checks sign-in and session guarding through MockMvc. It confirms the administrator's identity
 * after login and that a wrong password is refused and counted in the same session. It also checks
 * that a guarded endpoint answers code 3 without a session and 0 with the administrator's.
 */
package com.talvirio.udf.user;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talvirio.udf.ApiTest;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class LoginTest extends ApiTest {

	@Test
	void adminLogsInAndIsTheLoginUser() throws Exception {
		MockHttpSession session = admin();
		mvc.perform(get("/udf/user/getLoginUser").session(session))
				.andExpect(jsonPath("$.data.accountName").value("admin"))
				.andExpect(jsonPath("$.data.accountType").value(1));
	}

	@Test
	void wrongPasswordIsRefusedAndCounted() throws Exception {
		// A fresh session, so the failure count starts from nothing and is read back on the same
		// session.
		MockHttpSession session = new MockHttpSession();
		mvc.perform(post("/udf/user/login").session(session).param("name", "admin").param("pwd", "wrong"))
				.andExpect(jsonPath("$.code").value(2))
				.andExpect(jsonPath("$.msg").value("用户名与密码不匹配"));
		// One failed attempt gives a count of 1.
		mvc.perform(get("/udf/user/getLoginCount").session(session)).andExpect(jsonPath("$.data").value(1));
	}

	@Test
	void guardedEndpointNeedsSessionWithTheRight() throws Exception {
		// No session is attached, so code 3 is expected.
		mvc.perform(get("/udf/menu/getAuthCodeTree")).andExpect(jsonPath("$.code").value(3));
		mvc.perform(get("/udf/menu/getAuthCodeTree").session(admin()))
				.andExpect(jsonPath("$.code").value(0))
				.andExpect(jsonPath("$.data[?(@.id == 'BaseData_Building_Add')].pId").value("BaseData_Building"));
	}
}
