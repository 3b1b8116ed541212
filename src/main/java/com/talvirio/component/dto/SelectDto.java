/*
 * Holds an option's stored value and its shown name as two plain strings, both null until set.
 */
package com.talvirio.component.dto;

/**
 * One option of a select list.
 */
public class SelectDto {

	private String value;

	private String name;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
