/*
 * Checks, before a controller method runs, the rights that its AuthorityValidate annotation
 * demands. Static resources and other non-HandlerMethod handlers pass, and so do methods without
 * the annotation. A refusal is thrown as an AuthenticationException and never returned as false.
 */
package com.talvirio.component.authority;

import com.talvirio.component.exception.AuthenticationException;
import com.talvirio.metadata.enumeration.common.AuthCode;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Enforces {@link AuthorityValidate}: no user session ends in code 3, none of the listed rights
 * among the session's rights in code 5.
 */
public class AuthorityInterceptor implements HandlerInterceptor {

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		if (!(handler instanceof HandlerMethod)) {
			return true;
		}
		AuthorityValidate validate = ((HandlerMethod) handler).getMethodAnnotation(AuthorityValidate.class);
		if (validate == null) {
			return true;
		}
		if (UserSessionContext.getUserSession() == null) {
			throw new AuthenticationException(3);
		}
		// One matching right is enough to let the call through. An annotation with an empty list
		// always falls through to code 5.
		for (AuthCode authCode : validate.value()) {
			if (AuthorityCore.hasAuthorization(authCode.getCode())) {
				return true;
			}
		}
		throw new AuthenticationException(5);
	}
}
