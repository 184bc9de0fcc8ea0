/*
 * One static PowerManager partial wake lock, created lazily and reference-counted.
 */
package com.nearme.mcs.util;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU awake while MCS work that a broadcast or an ack started is still running: one
 * reference-counted partial wake lock for the process, each acquire matched by a release.
 */
public final class WakeLockUtil {

    private static final String TAG = "WakeLockUtil";

    /** The longest a lock is held when a release never comes. */
    private static final long TIMEOUT_MILLIS = 60 * 1000L;

    private static PowerManager.WakeLock wakeLock;

    private WakeLockUtil() {
    }

    public static synchronized void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            // The lock is created only once; if the power service is missing, acquire does nothing
            // and only logs.
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                McsLogger.logWarn(TAG, "no power manager");
                return;
            }
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mcs:" + TAG);
            // With reference counting, two acquires need two releases before the lock is let go.
            wakeLock.setReferenceCounted(true);
        }
        // Each acquire carries its own 60-second timeout, so a missing release cannot keep the CPU
        // awake forever.
        wakeLock.acquire(TIMEOUT_MILLIS);
    }

    public static synchronized void releaseWakeLock() {
        // Skips release when the lock is no longer held, for example after its timeouts ran out,
        // because releasing an unheld counted lock throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
