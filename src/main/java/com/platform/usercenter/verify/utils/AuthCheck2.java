package com.platform.usercenter.verify.utils;

import android.os.SystemClock;

/** Guards the verify pages' actions against a second tap while the first one is being handled. */
public final class AuthCheck2 {
    private static final long INTERVAL_MS = 500;
    private static long lastTime;

    private AuthCheck2() {
    }

    /** True when called again within {@link #INTERVAL_MS} of the last call. */
    public static synchronized boolean isVerifying() {
        long now = SystemClock.elapsedRealtime();
        boolean busy = lastTime != 0 && now - lastTime < INTERVAL_MS;
        lastTime = now;
        return busy;
    }
}
