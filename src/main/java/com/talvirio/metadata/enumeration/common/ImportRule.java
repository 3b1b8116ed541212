/*
 * Regex rules, each paired with the message that ImportExcel appends after the column name when a
 * cell fails the rule.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * Rules that the text of an imported cell must meet.
 */
public enum ImportRule {
	/**
	 * [\\s\\S] also counts line breaks, so 11 characters fail LENGTH_10 whatever they are.
	 */
	LENGTH_10("^[\\s\\S]{0,10}$", "长度不能超过10个字符"),
	LENGTH_20("^[\\s\\S]{0,20}$", "长度不能超过20个字符"),
	LENGTH_50("^[\\s\\S]{0,50}$", "长度不能超过50个字符"),
	LENGTH_100("^[\\s\\S]{0,100}$", "长度不能超过100个字符"),
	LENGTH_200("^[\\s\\S]{0,200}$", "长度不能超过200个字符"),
	/**
	 * Digits only, with no sign, so REGEX_INTEGER_OF_FOUR accepts '0' through '9999', leading
	 * zeros included.
	 */
	REGEX_INTEGER_OF_ONE("^[0-9]$", "只能是1位整数"),
	REGEX_INTEGER_OF_TWO("^[0-9]{1,2}$", "只能是最多2位的整数"),
	REGEX_INTEGER_OF_FOUR("^[0-9]{1,4}$", "只能是最多4位的整数");

	private final String regex;

	private final String message;

	ImportRule(String regex, String message) {
		this.regex = regex;
		this.message = message;
	}

	public String getRegex() {
		return regex;
	}

	public String getMessage() {
		return message;
	}
}
