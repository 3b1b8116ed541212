/*
 * Declares the service that supplies enabled-status options for select lists.
 */
package com.talvirio.udf.enumeration.business;

import com.talvirio.component.dto.SelectDto;

import java.util.List;

public interface IEnumerationBusiness {
	
	List<SelectDto> getEnableStatusSelectList();
	
}
