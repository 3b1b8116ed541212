package com.talvirio.component.authority;

import com.talvirio.metadata.enumeration.udf.AccountType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data rights of the current session.
 */
public final class DataAuthorityUtils {

	private DataAuthorityUtils() {
	}

	/**
	 * A super or system administrator sees all data.
	 */
	public static boolean isSystemAccount() {
		UserSession userSession = UserSessionContext.getUserSession();
		if (userSession == null || userSession.getUserInfo() == null) {
			return false;
		}
		Integer accountType = userSession.getUserInfo().getAccountType();
		return AccountType.SuperAdmin.getValue().equals(accountType)
				|| AccountType.SystemAdmin.getValue().equals(accountType);
	}

	private static UserDataAuthority getDataAuthority() {
		UserSession userSession = UserSessionContext.getUserSession();
		return userSession == null ? null : userSession.getDataAuthority();
	}

	/**
	 * A system account is not limited: null. Otherwise the list, empty when there is none.
	 */
	private static List<String> limitedList(List<String> list) {
		if (isSystemAccount()) {
			return null;
		}
		return list == null ? new ArrayList<>() : list;
	}

	public static List<String> getCampusList() {
		UserDataAuthority authority = getDataAuthority();
		return limitedList(authority == null ? null : authority.getCampus());
	}

	public static List<String> getDepartmentList() {
		UserDataAuthority authority = getDataAuthority();
		return limitedList(authority == null ? null : authority.getDepartment());
	}

	public static List<String> getCommencementUnitList() {
		UserDataAuthority authority = getDataAuthority();
		return limitedList(authority == null ? null : authority.getCommencemmentUnit());
	}

	/**
	 * An HQL condition that limits departmentId (campusId for CAMPUS) to the ids of the given
	 * kinds of the session's data rights; the ids go into param. A system account is not limited.
	 */
	public static String getUserDataAuthority(Map<String, Object> param, DataAuthorityType[] types) {
		if (isSystemAccount()) {
			return "1=1";
		}
		List<String> conditions = new ArrayList<>();
		for (DataAuthorityType type : types) {
			List<String> ids;
			String property;
			if (type == DataAuthorityType.CAMPUS) {
				ids = getCampusList();
				property = "campusId";
			} else if (type == DataAuthorityType.DEPARTMENT) {
				ids = getDepartmentList();
				property = "departmentId";
			} else {
				ids = getCommencementUnitList();
				property = "departmentId";
			}
			if (!ids.isEmpty()) {
				String name = "dataAuthority" + type.ordinal();
				param.put(name, ids);
				conditions.add(property + " in :" + name);
			}
		}
		return conditions.isEmpty() ? "1!=1" : "(" + String.join(" or ", conditions) + ")";
	}
}
