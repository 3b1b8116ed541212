package com.talvirio.component.exception;

/**
 * The caller may not do this; the code says why (3: not logged in, 4: no licence, 5: no right).
 */
public class AuthenticationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int code;

	public AuthenticationException(int code) {
		super("authentication failed: " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
