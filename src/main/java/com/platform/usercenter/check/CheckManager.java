/*
 * Holds one process-wide list of check tasks and runs them all on the caller's thread. A run
 * happens either on demand or when a screen resumes after the interval has passed.
 */
package com.platform.usercenter.check;

import android.app.Activity;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the app's checks (red dots and the like) again when a screen comes to the front, at most
 * once per {@link #MIN_INTERVAL_MS}.
 */
public class CheckManager {
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    static final long MIN_INTERVAL_MS = 5 * 60 * 1000L;

    private static final CheckManager INSTANCE = new CheckManager();

    /**
     * Copy-on-write, so a check can be added while the list is being run without breaking the
     * loop.
     */
    private final List<Runnable> checks = new CopyOnWriteArrayList<>();
    /**
     * A value of -1 means the checks have never run, so the first resume always refreshes.
     */
    private long lastRefresh = -1L;

    public static CheckManager getInstance() {
        return INSTANCE;
    }

    public void addCheck(Runnable check) {
        checks.add(check);
    }

    public synchronized void onActivityResumed(Activity activity) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. A resume 299999 ms
        // after the last refresh is skipped; at 300000 ms the checks run.
        if (lastRefresh < 0 || SystemClock.elapsedRealtime() - lastRefresh >= MIN_INTERVAL_MS) {
            refresh();
        }
    }

    public synchronized void refresh() {
        // The time is stamped before the checks run, so a manual refresh also restarts the
        // interval.
        lastRefresh = SystemClock.elapsedRealtime();
        for (Runnable check : checks) {
            check.run();
        }
    }
}
