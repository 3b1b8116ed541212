package com.talvirio.component.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates to text and back.
 */
public final class DateUtils {

	private DateUtils() {
	}

	/**
	 * The date in the pattern; null for no date.
	 */
	public static String format(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * The text read strictly in the pattern; null when it is blank or does not fit.
	 */
	public static Date parse(String text, String pattern) {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			return format.parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * A yyyy-MM-dd date; null when it is blank or does not fit.
	 */
	public static Date stringToDate(String text) {
		return parse(text, "yyyy-MM-dd");
	}

	/**
	 * Now as yyyyMMddHHmmss, for file names.
	 */
	public static String formatSimpleData() {
		return format(new Date(), "yyyyMMddHHmmss");
	}
}
