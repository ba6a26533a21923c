/*
 * Every emptiness check funnels into isNotEmpty, which decides by the value's runtime type, and
 * the remaining methods are aliases of it, of isNotBlank or of a plain null test.
 */
package com.garmevan.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for text, collections, maps, arrays and beans.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * False for null, empty text, an empty collection, map or array; true for anything else.
     */
    public static boolean isNotEmpty(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        // Primitive arrays are not Object[], so an empty int[] falls through and counts as not
        // empty.
        if (value instanceof Object[]) {
            return ((Object[]) value).length > 0;
        }
        // Any other object, including a bean whose fields are all empty, counts as not empty.
        return true;
    }

    public static boolean isEmpty(Object value) {
        return !isNotEmpty(value);
    }

    public static boolean notEmpty(Object value) {
        return isNotEmpty(value);
    }

    public static boolean hasItems(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isStringNotEmpty(CharSequence text) {
        return isNotEmpty(text);
    }

    /**
     * True when the text holds something other than whitespace.
     */
    public static boolean isNotBlank(CharSequence text) {
        // trim drops leading and trailing characters up to the space character, so text of only
        // spaces, tabs or newlines is blank; for example "\t \n" trims to length 0 and gives
        // false.
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean hasText(CharSequence text) {
        return isNotBlank(text);
    }

    /**
     * Empty text passes; only null fails.
     */
    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isValid(Object value) {
        return value != null;
    }
}
