/*
 * Maps a row that ties a user to an object id of a given type, and exposes that id as three
 * read-only associations. The objectId column is written only through the string field, while
 * campus, department and departmentCommencementUnit all read that same column and never write it.
 * When no row with that id exists in a target table, the matching association is left null instead
 * of failing the load.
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
 * Entity DataAuthorityDetail.
 */
@Entity
public class DataAuthorityDetail {

	/**
	 * No generator is declared, so the caller must set this id before the entity is persisted.
	 */
	@Id
	private String dataAuthorityDetailId;

	private String objectId;

	private String userId;

	private Integer objectType;

	/**
	 * Joined on objectId with insert and update turned off, so setting this field changes nothing
	 * in the database; change objectId instead.
	 */
	@ManyToOne
	@JoinColumn(name = "objectId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Campus campus;

	@ManyToOne
	@JoinColumn(name = "objectId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Department department;

	/**
	 * Reads the same objectId column as department, so both fields resolve against the same
	 * Department key.
	 */
	@ManyToOne
	@JoinColumn(name = "objectId", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	@NotFound(action = NotFoundAction.IGNORE)
	private Department departmentCommencementUnit;

	public String getDataAuthorityDetailId() {
		return dataAuthorityDetailId;
	}

	public void setDataAuthorityDetailId(String dataAuthorityDetailId) {
		this.dataAuthorityDetailId = dataAuthorityDetailId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getObjectType() {
		return objectType;
	}

	public void setObjectType(Integer objectType) {
		this.objectType = objectType;
	}

	public Campus getCampus() {
		return campus;
	}

	public void setCampus(Campus campus) {
		this.campus = campus;
	}

	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	public Department getDepartmentCommencementUnit() {
		return departmentCommencementUnit;
	}

	public void setDepartmentCommencementUnit(Department departmentCommencementUnit) {
		this.departmentCommencementUnit = departmentCommencementUnit;
	}
}
