/*
 * Hooks two things into Spring MVC: AuthorityInterceptor before the handlers, and a String-to-Date
 * converter for bound request values that picks the parse pattern from the length of the text.
 */
package com.talvirio.component.web;

import com.talvirio.component.authority.AuthorityInterceptor;
import com.talvirio.component.utils.DateUtils;

import java.util.Date;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;
import org.springframework.format.FormatterRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers the rights check for every controller, and reads the dates of form fields
 * (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd or yyyy-MM; blank for none).
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// No path patterns are given, so the interceptor covers every request that Spring MVC
		// dispatches.
		registry.addInterceptor(new AuthorityInterceptor());
	}

	@Override
	public void addFormatters(FormatterRegistry registry) {
		registry.addConverter(new Converter<String, Date>() {
			@Override
			public Date convert(String text) {
				String value = text.trim();
				if (value.isEmpty()) {
					return null;
				}
				// More than 10 characters takes the date-time pattern, 8 to 10 the day pattern,
				// and 7 or fewer the month pattern. A 19-character value goes to the first, a
				// 10-character value to the second and a 7-character value to the third.
				String pattern = value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : value.length() > 7 ? "yyyy-MM-dd" : "yyyy-MM";
				Date date = DateUtils.parse(value, pattern);
				// A null from DateUtils.parse becomes an IllegalArgumentException, which fails the
				// binding instead of leaving the field null.
				if (date == null) {
					throw new IllegalArgumentException("not a date: " + text);
				}
				return date;
			}
		});
	}
}
