/*
 * Bundles four values: a parent code, a code, the source field as a DictionaryField and the target
 * field's name as a String. Each is readable through a getter and can be replaced through a setter
 * after construction.
 */
package com.talvirio.udf.dictionary.cache;

import com.talvirio.metadata.enumeration.common.DictionaryField;

/**
 * One dictionary look-up that DictionaryCache makes for an annotated field.
 */
public class SetDictionaryField {

	private String parentCode;

	private String code;

	private DictionaryField sourceField;

	private String targetField;

	/**
	 * Takes all four values in order and stores them as given, null included; this is the class's
	 * only constructor, so there is no no-argument form.
	 */
	public SetDictionaryField(String parentCode, String code, DictionaryField sourceField, String targetField) {
		this.parentCode = parentCode;
		this.code = code;
		this.sourceField = sourceField;
		this.targetField = targetField;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public DictionaryField getSourceField() {
		return sourceField;
	}

	public void setSourceField(DictionaryField sourceField) {
		this.sourceField = sourceField;
	}

	public String getTargetField() {
		return targetField;
	}

	public void setTargetField(String targetField) {
		this.targetField = targetField;
	}
}
