/*
 * Returns System.currentTimeMillis unchanged: wall-clock milliseconds since the Unix epoch.
 */
package com.garmevan.utils;

/**
 * The clock the app reads its times from.
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
