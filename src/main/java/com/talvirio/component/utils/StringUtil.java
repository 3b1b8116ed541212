package com.talvirio.component.utils;

import java.util.regex.Pattern;

/**
 * Text checks.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * Whether the whole text fits the regular expression.
	 */
	public static boolean isMatch(String regex, String text) {
		return text != null && Pattern.matches(regex, text);
	}
}
