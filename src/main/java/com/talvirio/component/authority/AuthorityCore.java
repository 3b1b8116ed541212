package com.talvirio.component.authority;

import com.talvirio.metadata.enumeration.common.AuthCode;

import java.util.ArrayList;
import java.util.List;

/**
 * The rights of the program and of the current session.
 */
public final class AuthorityCore {

	private AuthorityCore() {
	}

	/**
	 * Every AuthCode as a node whose parent is the code that its name extends
	 * (BaseData_Building_Add under BaseData_Building); "0" for a top node.
	 */
	public static List<AuthorityTree> getAuthCodeList() {
		List<AuthorityTree> list = new ArrayList<>();
		for (AuthCode authCode : AuthCode.values()) {
			list.add(new AuthorityTree(authCode.getCode(), parentCode(authCode.getCode()), authCode.getName()));
		}
		return list;
	}

	private static String parentCode(String code) {
		String parent = code;
		while (parent.lastIndexOf('_') > 0) {
			parent = parent.substring(0, parent.lastIndexOf('_'));
			for (AuthCode authCode : AuthCode.values()) {
				if (authCode.getCode().equals(parent)) {
					return parent;
				}
			}
		}
		return "0";
	}

	/**
	 * Whether the current session holds this right.
	 */
	public static boolean hasAuthorization(String code) {
		UserSession userSession = UserSessionContext.getUserSession();
		return userSession != null && userSession.getUserAuths() != null && userSession.getUserAuths().contains(code);
	}
}
