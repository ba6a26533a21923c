/*
 * Compares SystemClock.uptimeMillis() with one static timestamp that every caller shares.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Tells whether a click comes within a short time of the previous one (e.g. press back twice to
 * exit).
 */
public final class DoubleClickHelper {

    private static final long INTERVAL = 1500;

    private static long lastClickTime;

    private DoubleClickHelper() {
    }

    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        // Reset to 0 after a hit: presses at 1000, 2000 and 2200 ms give false, true and false.
        lastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
