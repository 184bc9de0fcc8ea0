/*
 * Uses one preferences file for two things: the region the user last acknowledged, and, for each
 * ssoid and dialog id, a show count and a window start time. shouldShow reads the count and
 * window, decides, and records a show on every true answer, so it should be called only when the
 * dialog will really appear.
 */
package com.platform.usercenter.credits.util;

import android.content.Context;

/**
 * What the credit pages' reminder dialogs remember: the region the user last acknowledged.
 */
public final class FlipDialogChecker {
    private static final String PREFS = "credits_flip_dialog";
    private static final String KEY_REGION = "current_region";

    private FlipDialogChecker() {
    }

    public static String getCurrentRegion(Context context) {
        // Gives "" when no region has been saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGION, "");
    }

    public static void setCurrentRegion(Context context, String region) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_REGION, region).apply();
    }

    /**
     * Whether the promotion dialog shows now (by the server's clock): only between its start and end,
     * once ever for frequency "ONCE", else at most fixedTimes in each window of fixedPreDay days. A
     * true answer counts as a show.
     */
    public static boolean shouldShow(Context context, String ssoid, String id, int fixedPreDay, int fixedTimes,
                                     long serverTime, long startTime, long endTime, String frequencyType) {
        // An endTime of 0 or less means the dialog has no end. The start time always applies.
        if (serverTime < startTime || (endTime > 0 && serverTime > endTime)) {
            return false;
        }
        android.content.SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Keys are per account and dialog: ssoid "u1" with id "7" uses "u1_7_count" and
        // "u1_7_window". A null ssoid becomes the text "null".
        String key = ssoid + "_" + id;
        int shown = prefs.getInt(key + "_count", 0);
        long windowStart = prefs.getLong(key + "_window", 0L);
        // The "ONCE" check ignores case. Any other type, including null, follows the window rule.
        if ("ONCE".equalsIgnoreCase(frequencyType)) {
            if (shown > 0) {
                return false;
            }
        } else {
            // Values below 1 count as 1. For example, fixedPreDay 3 gives a window of 259,200,000
            // ms.
            long window = Math.max(1, fixedPreDay) * 24L * 60 * 60 * 1000;
            // The first show, or a server time at least one window past the window start, opens a
            // new window at the server time with the count back at 0.
            if (windowStart == 0L || serverTime - windowStart >= window) {
                windowStart = serverTime;
                shown = 0;
            }
            // With fixedTimes 2, the counts 0 and 1 let the dialog show, and count 2 refuses it
            // until the window runs out.
            if (shown >= Math.max(1, fixedTimes)) {
                return false;
            }
        }
        // Records the show. For ONCE, the stored window start is written back unchanged.
        prefs.edit().putInt(key + "_count", shown + 1).putLong(key + "_window", windowStart).apply();
        return true;
    }
}
