package com.talvirio.component.exception;

/**
 * Login was refused; the message says why.
 */
public class LoginException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public LoginException(String message) {
		super(message);
	}
}
