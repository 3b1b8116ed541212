package com.talvirio.component.authority;

/**
 * A right and whether the current session holds it.
 */
public class AuthorityCodeMap {

	private String authCode;

	private boolean hasAuthority;

	public AuthorityCodeMap(String authCode, boolean hasAuthority) {
		this.authCode = authCode;
		this.hasAuthority = hasAuthority;
	}

	public String getAuthCode() {
		return authCode;
	}

	public boolean isHasAuthority() {
		return hasAuthority;
	}
}
