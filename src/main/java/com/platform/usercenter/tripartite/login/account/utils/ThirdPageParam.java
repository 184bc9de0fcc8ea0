/*
 * Keeps, in one static field shared across the app, the time of the last tap, and tells whether a
 * new tap follows it too closely.
 */
package com.platform.usercenter.tripartite.login.account.utils;

import android.os.SystemClock;

/** Drops a second tap that comes within half a second of the one before. */
public final class ThirdPageParam {
    private static long lastClick;

    private ThirdPageParam() {
    }

    /**
     * Synchronized, so two taps checked at once read and update lastClick in turn.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and does not jump when the wall clock changes. The
        // first call compares against 0, so it is fast only within half a second of boot.
        boolean fast = now - lastClick < 500;
        // Updated even on a fast tap, so taps every 400 ms stay fast after the first; a tap counts
        // again only after a 500 ms pause.
        lastClick = now;
        return fast;
    }
}
