/*
 * Increments a stored launch counter each time init runs and passes the new value to
 * StartupReporter.
 */
package com.platform.usercenter.main;

import android.content.Context;

import com.platform.usercenter.base.prefs.PreferenceUtil;
import com.platform.usercenter.startup.StartupReporter;

/**
 * Counts the app's cold starts and tells the startup report whether this one is the first.
 */
class LaunchHelper {
    static final String KEY_LAUNCH_COUNT = "app_launch_count";

    static void init(Context context) {
        // An absent key reads as 0, so the first launch stores and reports 1 and the next one 2.
        long count = PreferenceUtil.getLong(context, KEY_LAUNCH_COUNT, 0L) + 1;
        PreferenceUtil.setLong(context, KEY_LAUNCH_COUNT, count);
        StartupReporter.setLaunchCount(count);
    }
}
