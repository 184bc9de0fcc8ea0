/*
 * Keeps an icon red-dot count in preferences under KEY_ICON_RED_DOT_COUNT and mirrors it to the
 * launcher badge through a content-provider call. update is the combined entry point: it clamps
 * the count, stores it via setCount, then pushes it with setAppBadgeCount. getCount reads back
 * only the stored value, never the badge.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.prefs.PreferenceUtil;

public class RedDotUtil {
    public static final String KEY_ICON_RED_DOT_COUNT = "key_icon_red_dot_count";

    private static int getRedDotCount(Context context) {
        return PreferenceUtil.getInt(context, KEY_ICON_RED_DOT_COUNT);
    }

    public static void setRedDotCount(Context context, int count) {
        PreferenceUtil.setInt(context, KEY_ICON_RED_DOT_COUNT, count);
    }

    public static void setAppBadgeCount(Context context, int count) {
        if (context == null) {
            return;
        }
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", count);
            // If the provider call throws, for example because no such provider exists, the error
            // is only logged, so the stored count and the badge can differ.
            Uri uri = Uri.parse("content://com.android.badge/badge");
            context.getContentResolver().call(uri, "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            Logger2.error("RedDotUtil", "Write unread number FAILED!!! e = " + e);
        }
    }

    public static int getCount(Context context) {
        return RedDotUtil.getRedDotCount(context);
    }

    public static void setCount(Context context, int count) {
        RedDotUtil.setRedDotCount(context, count);
    }

    public static void update(Context context, int count) {
        // Negative counts become 0 before storing and badging, e.g. -2 stores and shows 0.
        if (count < 0) {
            count = 0;
        }
        RedDotUtil.setCount(context, count);
        RedDotUtil.setAppBadgeCount(context, count);
    }
}
