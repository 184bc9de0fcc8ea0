/*
 * Keeps one process-wide timestamp of the last tap, so every screen shares a single 500 ms
 * debounce window.
 */
package com.platform.usercenter.tools;

import android.os.SystemClock;

/** Guards screens against a quick second tap opening the same page twice. */
public final class ClickUtils {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    private ClickUtils() {
    }

    /** True when this tap follows the previous one within half a second. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // The first tap ever is never fast. Taps at 1000 and 1300 ms give true. The time is stored
        // even for a fast tap, so taps 400 ms apart all stay fast.
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
