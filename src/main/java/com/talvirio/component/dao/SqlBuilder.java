package com.talvirio.component.dao;

/**
 * Helpers for building HQL.
 */
public final class SqlBuilder {

	private SqlBuilder() {
	}

	/**
	 * A like pattern that matches the value anywhere, its own wildcards taken literally.
	 */
	public static String LikeAllAndReplace(String value) {
		String escaped = value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
		return "%" + escaped + "%";
	}
}
