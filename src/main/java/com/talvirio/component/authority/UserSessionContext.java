/*
 * Reaches the HTTP session through the request that Spring binds to the current thread, so it
 * works only while a request is being handled. Outside one, reads return null and removals do
 * nothing. Reads and removals never create a session; only setAttribute does.
 */
package com.talvirio.component.authority;

import javax.servlet.http.HttpSession;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Keeps the logged-in user's session and other attributes in the HTTP session of the current
 * request.
 */
public final class UserSessionContext {

	private static final String USER_SESSION = "userSession";

	private UserSessionContext() {
	}

	/**
	 * With create false the result is null when the client has no session yet, and so is the
	 * result when no request is bound.
	 */
	private static HttpSession getSession(boolean create) {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		return attributes == null ? null : attributes.getRequest().getSession(create);
	}

	public static UserSession getUserSession() {
		return (UserSession) getAttribute(USER_SESSION);
	}

	public static void setUserSession(UserSession userSession) {
		setAttribute(USER_SESSION, userSession);
	}

	public static void removeUserSession() {
		removeAttribute(USER_SESSION);
	}

	public static Object getAttribute(String name) {
		HttpSession session = getSession(false);
		return session == null ? null : session.getAttribute(name);
	}

	public static void setAttribute(String name, Object value) {
		// Creates the session if the client has none, so storing the user session at login starts
		// it. This must run within a request, since getSession yields null outside one.
		getSession(true).setAttribute(name, value);
	}

	public static void removeAttribute(String name) {
		HttpSession session = getSession(false);
		if (session != null) {
			session.removeAttribute(name);
		}
	}
}
