package com.talvirio.component.exception;

/**
 * A business rule refused the call; the message is shown to the user.
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}
}
