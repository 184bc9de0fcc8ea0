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
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGION, "");
    }

    public static void setCurrentRegion(Context context, String region) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_REGION, region).apply();
    }
}
