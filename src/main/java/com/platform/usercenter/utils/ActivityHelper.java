/*
 * Each instance keeps the one activity it was created with, fixed for its lifetime.
 */
package com.platform.usercenter.utils;

import android.app.Activity;

/** Helps a screen with its host activity; the register pages create one for theirs. */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
