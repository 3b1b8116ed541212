/*
 * Boots the Spring application over the com.talvirio packages, with entities scanned from
 * com.talvirio.po and caching switched on. It also publishes the Properties that
 * PropertyUtils.getConfig() returns as a bean named config.
 */
package com.talvirio;

import com.talvirio.component.utils.PropertyUtils;

import java.util.Properties;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;

/**
 * Starts the base-data back end.
 */
@SpringBootApplication(scanBasePackages = "com.talvirio")
@EntityScan("com.talvirio.po")
@EnableCaching
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

	/**
	 * The settings that {@code @Value("#{config['key']}")} reads.
	 */
	@Bean(name = "config")
	public Properties config() {
		return PropertyUtils.getConfig();
	}
}
