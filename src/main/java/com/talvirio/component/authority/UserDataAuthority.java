/*
 * Holds the id lists that DataAuthorityUtils reads to limit a user's queries. There a null list
 * counts as an empty one, and a non-system account with only empty lists gets the condition 1!=1.
 */
package com.talvirio.component.authority;

import java.io.Serializable;
import java.util.List;

/**
 * The ids of the campuses, departments and commencement units whose data the user may see.
 */
public class UserDataAuthority implements Serializable {

	private List<String> campus;

	private List<String> department;

	/**
	 * The getter and setter use this same spelling, and DataAuthorityUtils calls the getter by it,
	 * so renaming one means renaming all three.
	 */
	private List<String> commencemmentUnit;

	public List<String> getCampus() {
		return campus;
	}

	public void setCampus(List<String> campus) {
		this.campus = campus;
	}

	public List<String> getDepartment() {
		return department;
	}

	public void setDepartment(List<String> department) {
		this.department = department;
	}

	public List<String> getCommencemmentUnit() {
		return commencemmentUnit;
	}

	public void setCommencemmentUnit(List<String> commencemmentUnit) {
		this.commencemmentUnit = commencemmentUnit;
	}
}
