/*
 * Serves GET /onlineregister/about, returning as JSON the key/value map that Register.getInfo
 * produces for a fixed product code, with that code added to the map under productCode.
 */
package com.talvirio.udf.common.service.controller;

import GTA.License.Register;

import com.talvirio.component.exception.AuthenticationException;
import com.talvirio.component.web.ResultResponse;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *  关于门户Controller
 */
@Controller
@RequestMapping("/onlineregister")
public class AboutController {

	/**
	 * 显示关于页面
	 */
	@RequestMapping(value = "/about", method = RequestMethod.GET)
	@ResponseBody
	public ResultResponse showAbout(HttpServletRequest request) {
		Map<String, String> infos = Register.getInfo("ozr9eMBj8xjmb56YpackQvK4w3/D1KWnd6hQaPPy/kpqhJfj5ICSuWLiWRXouJPX");

		// A null map is reported as an AuthenticationException with code 4 instead of an empty
		// response.
		if (infos == null)
			throw new AuthenticationException(4);
		
		// This comes after the null check, so the map is known to exist when the code is added.
		infos.put("productCode", "ozr9eMBj8xjmb56YpackQvK4w3/D1KWnd6hQaPPy/kpqhJfj5ICSuWLiWRXouJPX");
		
		ResultResponse result=new ResultResponse();
		result.setData(infos);
		return result;
	}
}
