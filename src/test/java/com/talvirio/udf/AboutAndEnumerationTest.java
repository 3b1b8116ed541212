/*
 * Checks two endpoints through MockMvc without logging in. The about call answers code 4 with no
 * data, and the enable-status list answers exactly two entries, value 1 first and then 0, each
 * with its display name.
 */
package com.talvirio.udf;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

class AboutAndEnumerationTest extends ApiTest {

	@Test
	void aboutIsRefusedWithoutLicence() throws Exception {
		// No session is attached here, unlike the calls made through the helpers in ApiTest.
		mvc.perform(get("/onlineregister/about"))
				.andExpect(jsonPath("$.code").value(4))
				.andExpect(jsonPath("$.data").doesNotExist());
	}

	@Test
	void enableStatusSelectListNamesEachState() throws Exception {
		mvc.perform(get("/udf/enumeration/getEnableStatusSelectList"))
				.andExpect(jsonPath("$.code").value(0))
				.andExpect(jsonPath("$.data.length()").value(2))
				.andExpect(jsonPath("$.data[0].value").value("1"))
				.andExpect(jsonPath("$.data[0].name").value("启用"))
				.andExpect(jsonPath("$.data[1].value").value("0"))
				.andExpect(jsonPath("$.data[1].name").value("禁用"));
	}
}
