package cn.com.obvetra.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe checks: empty means null, or an empty string, collection, map or array.
 */
public class Assert {

	public static boolean isEmpty(Object value) {
		if (value == null) {
			return true;
		}
		if (value instanceof CharSequence) {
			return ((CharSequence) value).length() == 0;
		}
		if (value instanceof Collection) {
			return ((Collection<?>) value).isEmpty();
		}
		if (value instanceof Map) {
			return ((Map<?, ?>) value).isEmpty();
		}
		if (value.getClass().isArray()) {
			return Array.getLength(value) == 0;
		}
		return false;
	}

	public static boolean isNotEmpty(Object value) {
		return !isEmpty(value);
	}

	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
