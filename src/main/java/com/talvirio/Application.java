package com.talvirio;

import java.io.IOException;
import java.util.Properties;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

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
	public Properties config() throws IOException {
		return PropertiesLoaderUtils.loadProperties(new ClassPathResource("config.properties"));
	}
}
