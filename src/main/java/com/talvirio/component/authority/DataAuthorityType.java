package com.talvirio.component.authority;

/**
 * The kinds of data rights: which ids of the user's data rights a query is limited to.
 */
public enum DataAuthorityType {
	CAMPUS, DEPARTMENT, COMMENCEMENT_UNIT
}
