package com.talvirio.udf;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.CacheManager;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The started application, called through MockMvc as the front end calls it, on database
 * udf_test emptied of all but the seed rows before each test.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class ApiTest {

	private static final String[] TABLES = { "building", "campus", "canton", "course", "data_authority_detail",
			"department", "department_user", "dictionary", "major", "role_menu_permission", "role_user", "school",
			"school_calendar", "subject", "teacher", "venue" };

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected JdbcTemplate jdbc;

	@Autowired
	private CacheManager cacheManager;

	protected MockHttpSession session;

	@BeforeEach
	void emptyTables() {
		for (String table : TABLES) {
			jdbc.update("delete from " + table);
		}
		jdbc.update("delete from user where user_id <> '1'");
		jdbc.update("delete from role where role_id not in ('3', '4')");
		jdbc.update("delete from menu where is_system <> 1");
		cacheManager.getCacheNames().forEach(name -> cacheManager.getCache(name).clear());
	}

	/**
	 * A session logged in through /udf/user/login.
	 */
	protected MockHttpSession login(String name, String pwd) throws Exception {
		MockHttpSession login = new MockHttpSession();
		mvc.perform(post("/udf/user/login").session(login).param("name", name).param("pwd", pwd))
				.andExpect(jsonPath("$.code").value(0));
		return login;
	}

	protected MockHttpSession admin() throws Exception {
		return login("admin", "admin");
	}

	/**
	 * Calls the path in the current session with form fields given as name, value, …; answers the
	 * JSON body.
	 */
	protected String call(boolean isPost, String path, String... fields) throws Exception {
		MockHttpServletRequestBuilder request = isPost ? post(path) : get(path);
		request.session(session);
		for (int i = 0; i < fields.length; i += 2) {
			request.param(fields[i], fields[i + 1]);
		}
		return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	protected String postForm(String path, String... fields) throws Exception {
		return call(true, path, fields);
	}

	protected String getForm(String path, String... fields) throws Exception {
		return call(false, path, fields);
	}

	protected static <T> T read(String json, String path) {
		return JsonPath.read(json, path);
	}
}
