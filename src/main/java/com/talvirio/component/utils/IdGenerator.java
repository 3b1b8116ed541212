package com.talvirio.component.utils;

import java.util.UUID;

/**
 * Makes the ids of new rows.
 */
public final class IdGenerator {

	private IdGenerator() {
	}

	public static String uuid() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
