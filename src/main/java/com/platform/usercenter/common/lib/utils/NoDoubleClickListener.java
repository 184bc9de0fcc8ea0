/*
 * Drops clicks that come within 500 ms of the last accepted one and passes the rest to
 * onNoDoubleClick.
 */
package com.platform.usercenter.common.lib.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a click coming within a short time of the one before it.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet. Only accepted clicks move the stored time, so taps at t, t+300
        // and t+600 ms run the first and the third.
        if (lastClickTime == 0 || now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
