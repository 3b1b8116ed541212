/*
 * Builds select options from the IsEnabled enum, with one SelectDto for each constant.
 */
package com.talvirio.udf.enumeration.business.impl;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.udf.enumeration.business.IEnumerationBusiness;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service()
public class EnumerationBusinessImp implements IEnumerationBusiness {

	@Override
	public List<SelectDto> getEnableStatusSelectList() {
		List<SelectDto> selectDtoList = new ArrayList<>();
		// Options follow the order of the enum constants. Each value is the constant's value as a
		// string, and each name is its description.
		for(IsEnabled isEnabled : IsEnabled.values()){
			SelectDto selectDto = new SelectDto();
			selectDto.setValue(isEnabled.getValue().toString());
			selectDto.setName(isEnabled.getDescribe());
			selectDtoList.add(selectDto);
		}
		return selectDtoList;
	}
	
}
