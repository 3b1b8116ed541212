package com.talvirio.component.quote;

import java.util.List;
import java.util.Map;

public final class QuoteExistUtils {
	public static <T> boolean isExist(Object entity, Class<T> clazz) { return false; }
	public static <T> Map<T, Boolean> isExist(List<? extends T> list, Class<T> clazz) { return null; }
}
