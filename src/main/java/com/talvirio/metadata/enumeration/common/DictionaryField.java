package com.talvirio.metadata.enumeration.common;

/**
 * The property of a dictionary entry that a {@code @Dictionary} field takes.
 */
public enum DictionaryField {
	Name("dataDictionaryName");

	private final String value;

	DictionaryField(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
