/*
 * Carries one node of a flat list from which a zTree front end builds its tree, each node naming
 * its parent through pId, as AuthorityTree does. The Boolean and Integer properties are boxed, so
 * they stay null when a service leaves them unset.
 */
package com.talvirio.component.dto;

/**
 * A node of a zTree in the front end.
 */
public class ZtreeDto {

	private String id;

	private String pId;

	private String name;

	private String code;

	private Boolean open;

	private Boolean isParent;

	private Integer count;

	private Integer departmentLevel;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * With a lower-case p after get, bean naming keeps the property name pId rather than PId.
	 */
	public String getpId() {
		return pId;
	}

	public void setpId(String pId) {
		this.pId = pId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Boolean getOpen() {
		return open;
	}

	public void setOpen(Boolean open) {
		this.open = open;
	}

	public Boolean getIsParent() {
		return isParent;
	}

	public void setIsParent(Boolean isParent) {
		this.isParent = isParent;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Integer getDepartmentLevel() {
		return departmentLevel;
	}

	public void setDepartmentLevel(Integer departmentLevel) {
		this.departmentLevel = departmentLevel;
	}
}
