package com.talvirio.udf;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The started application, called through MockMvc as the front end calls it.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class ApiTest {

	@Autowired
	protected MockMvc mvc;

	/**
	 * A session logged in through /udf/user/login.
	 */
	protected MockHttpSession login(String name, String pwd) throws Exception {
		MockHttpSession session = new MockHttpSession();
		mvc.perform(post("/udf/user/login").session(session).param("name", name).param("pwd", pwd))
				.andExpect(jsonPath("$.code").value(0));
		return session;
	}

	protected MockHttpSession admin() throws Exception {
		return login("admin", "admin");
	}
}
