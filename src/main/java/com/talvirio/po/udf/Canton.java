/*
 * JPA entity for a tree of administrative-area codes, where each row is keyed by its code and
 * names its parent's code.
 */
package com.talvirio.po.udf;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity Canton.
 */
@Entity
public class Canton {

	@Id
	private String cantonCode;

	private String cantonName;

	/**
	 * Plain text rather than an association, so nothing checks that the parent row exists.
	 */
	private String parentCode;

	public String getCantonCode() {
		return cantonCode;
	}

	public void setCantonCode(String cantonCode) {
		this.cantonCode = cantonCode;
	}

	public String getCantonName() {
		return cantonName;
	}

	public void setCantonName(String cantonName) {
		this.cantonName = cantonName;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
}
