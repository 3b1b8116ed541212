package com.talvirio.component.utils;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * Stores a password as the hex MD5 of its UTF-8 bytes.
 */
public class Md5PasswordEncoder {

	public String encodePassword(String password) {
		return DigestUtils.md5DigestAsHex(password.getBytes(StandardCharsets.UTF_8));
	}
}
