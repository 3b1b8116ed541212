/*
 * A name and value pair of Strings plus an Integer marker for the current semester. The marker can
 * be null, and no range is enforced on it, nor is it kept unique across instances.
 */
package com.talvirio.udf.schoolCalendar.dto;

public class SchoolCalendarCommonDto {

	private String name;

	private String value;

	private Integer isCurrentSemester;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Integer getIsCurrentSemester() {
		return isCurrentSemester;
	}

	public void setIsCurrentSemester(Integer isCurrentSemester) {
		this.isCurrentSemester = isCurrentSemester;
	}
}
