/*
 * Treats null and zero-length strings, collections, maps and object arrays as empty; isNotEmpty is
 * the exact negation.
 */
package cn.veltelio.common.util;

import java.util.Collection;
import java.util.Map;

/**
 * Empty checks: null, an empty string, collection, map or array is empty; any other object is not.
 */
public class ObjectUtils {

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            // A string of spaces has a nonzero length, so it counts as not empty.
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Only object arrays are checked here. A primitive array such as an empty int[] falls
        // through and is reported as not empty.
        if (object instanceof Object[]) {
            return ((Object[]) object).length == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
