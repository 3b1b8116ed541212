package com.talvirio.metadata.config;

/**
 * Fixed settings of the program.
 */
public final class Constant {

	/**
	 * The most rows that one export writes.
	 */
	public static final int EXPORT_MAX_SIZE = 10000;

	private Constant() {
	}
}
