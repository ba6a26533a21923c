/*
 * Each check returns false for null and otherwise matches the whole text against one precompiled
 * pattern, testing shape only.
 */
package com.garmevan.utils;

import java.util.regex.Pattern;

/**
 * Checks the form of a mainland mobile number, an e-mail address and a 15- or 18-digit ID card number.
 */
public final class PhoneUtils {

    /**
     * Eleven digits, with 1 first and 3 to 9 second.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Fifteen digits, or seventeen digits followed by a digit or an X in either case; no checksum
     * is computed.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{15}$|^\\d{17}[\\dXx]$");

    private PhoneUtils() {
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }
}
