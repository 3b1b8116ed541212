/*
 * Loads config.properties from the classpath once, when the class initialises, and serves every
 * lookup from that one Properties object.
 */
package com.talvirio.component.utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * Reads config.properties.
 */
public final class PropertyUtils {

	/**
	 * Runs in the static initializer, so a missing or unreadable file surfaces as an
	 * ExceptionInInitializerError on first use of the class.
	 */
	private static final Properties CONFIG = load();

	private PropertyUtils() {
	}

	private static Properties load() {
		try {
			return PropertiesLoaderUtils.loadProperties(new ClassPathResource("config.properties"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * All of config.properties, loaded once.
	 */
	public static Properties getConfig() {
		return CONFIG;
	}

	public static String getProperty(String key) {
		// Returns null for a key the file lacks.
		return CONFIG.getProperty(key);
	}
}
