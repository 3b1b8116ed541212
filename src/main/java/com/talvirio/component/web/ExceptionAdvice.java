/*
 * Maps three exception types thrown from controllers to a ResultResponse that carries a nonzero
 * code and the exception's message, so the client reads the failure from the body. No status is
 * declared, so the HTTP status stays the default.
 */
package com.talvirio.component.web;

import com.talvirio.component.exception.AuthenticationException;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.exception.LoginException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Turns the program's exceptions into a failed ResultResponse.
 */
@RestControllerAdvice
public class ExceptionAdvice {

	@ExceptionHandler(BusinessException.class)
	public ResultResponse<Object> business(BusinessException e) {
		// Code 1 marks a business failure.
		return new ResultResponse<>(1, e.getMessage());
	}

	@ExceptionHandler(LoginException.class)
	public ResultResponse<Object> login(LoginException e) {
		// Code 2 marks a login failure, kept apart from 1 so the client can tell the two cases
		// apart.
		return new ResultResponse<>(2, e.getMessage());
	}

	@ExceptionHandler(AuthenticationException.class)
	public ResultResponse<Object> authentication(AuthenticationException e) {
		// The exception supplies its own code.
		return new ResultResponse<>(e.getCode(), e.getMessage());
	}
}
