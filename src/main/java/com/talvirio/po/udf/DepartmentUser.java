/*
 * Maps a link between a user id and a department id, tagged with a relation type. The department
 * field is loaded from departmentId for reading only and is null when no such department exists,
 * so assignments go through setDepartmentId.
 */
package com.talvirio.po.udf;

import javax.persistence.ConstraintMode;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Entity DepartmentUser.
 */
@Entity
public class DepartmentUser {

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private String departmentUserId;

	private String userId;

	private Integer relationType;

	private String departmentId;

	/**
	 * Setting this object does not move the user to another department, because the join column is
	 * neither inserted nor updated from it.
	 */
	@ManyToOne
	@JoinColumn(name = "departmentId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Department department;

	public String getDepartmentUserId() {
		return departmentUserId;
	}

	public void setDepartmentUserId(String departmentUserId) {
		this.departmentUserId = departmentUserId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getRelationType() {
		return relationType;
	}

	public void setRelationType(Integer relationType) {
		this.relationType = relationType;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}
}
