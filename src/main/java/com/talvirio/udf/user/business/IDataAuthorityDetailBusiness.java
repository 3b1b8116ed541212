/*
 * Contract for a user's data-authority records: adding and deleting rows by object type, and
 * reading or replacing a user's whole set as comma-joined strings.
 */
package com.talvirio.udf.user.business;

import com.talvirio.po.udf.DataAuthorityDetail;
import com.talvirio.udf.user.dto.DataAuthorityDto;
import com.talvirio.udf.user.dto.DataAuthoritySearchDto;

import java.util.List;

public interface IDataAuthorityDetailBusiness {

	void add(String[] objectIds, String userId, int objectType);

	void delete(List<DataAuthorityDetail> dataAuthorityDetails);
	
	DataAuthoritySearchDto getDataAuthority(String userId);
	
	void setDataAuthority(DataAuthorityDto dataAuthorityDto);
}
