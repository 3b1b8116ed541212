/*
 * Exposes a GET endpoint that wraps the enabled-status select options in a ResultResponse.
 */
package com.talvirio.udf.enumeration.service.controller;

import com.talvirio.component.web.ResultResponse;
import com.talvirio.udf.enumeration.business.IEnumerationBusiness;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController()
@RequestMapping("/udf/enumeration")
public class EnumerationController {
	
	@Resource
	private IEnumerationBusiness enumerationBusiness;

	@RequestMapping(value = "/getEnableStatusSelectList", method = RequestMethod.GET)
	public ResultResponse getEnableStatusSelectList() {
		
		// Only the data field is set here. Any other ResultResponse fields keep the defaults from
		// its constructor.
		ResultResponse result = new ResultResponse();
		// The business call runs on every request, so each response gets a freshly built list.
		result.setData(this.enumerationBusiness.getEnableStatusSelectList());
		
		return result;
	}
}
