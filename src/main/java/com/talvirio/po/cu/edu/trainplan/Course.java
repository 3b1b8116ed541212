/*
 * JPA entity for a course row keyed by a string id, carrying a soft-delete flag and the owning
 * department's id as plain text.
 */
package com.talvirio.po.cu.edu.trainplan;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Entity Course.
 */
@Entity
public class Course {

	@Id
	private String courseId;

	/**
	 * Boxed Integer, so an unset flag stays null rather than becoming 0.
	 */
	private Integer isDeleted;

	private String departmentId;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
}
