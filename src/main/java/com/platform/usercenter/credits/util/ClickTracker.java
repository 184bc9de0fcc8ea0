/*
 * Times how long a page stays open and reports it through CreditStatistics under the sign-gift
 * scene, and reports taps on gift details. start and stop share one static start time, so start
 * must run before stop for the duration to mean anything.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** How long a credit list page stays open, and the taps on its gifts. */
public final class ClickTracker {
    /**
     * Elapsed-realtime milliseconds at the last start. There is one value for the whole process,
     * so a second start replaces the first.
     */
    private static long startedAt;

    private ClickTracker() {
    }

    public static void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Reports the time since {@link #start} for the page. */
    public static void stop(String pageId) {
        Map<String, String> values = new HashMap<>();
        values.put("page_id", pageId);
        // Worked example: start at 10000 and stop at 13500 reports "3500". The elapsed clock keeps
        // counting through deep sleep.
        values.put("duration", String.valueOf(SystemClock.elapsedRealtime() - startedAt));
        CreditStatistics.trackEvent(com.platform.usercenter.AppContext.context, "page_stay", CreditStatistics.SIGN_GIFT_PAGE, values);
    }

    public static void trackGiftDetailClick(Context context) {
        CreditStatistics.trackEvent(context, "gift_detail_click", CreditStatistics.SIGN_GIFT_PAGE, null);
    }
}
