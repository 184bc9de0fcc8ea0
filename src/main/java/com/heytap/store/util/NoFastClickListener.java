package com.heytap.store.util;

import android.os.SystemClock;
import android.view.View;

/** A click listener that lets a click through only when the last one it let through is at least the interval ago. */
public abstract class NoFastClickListener implements View.OnClickListener {
    public static final long FAST_CLICK_INTERVAL = 500;

    private final long interval;
    private long lastClick = -1;

    public NoFastClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick < 0 || now - lastClick >= interval) {
            lastClick = now;
            onNoFastClick(v);
        }
    }

    public abstract void onNoFastClick(View v);
}
