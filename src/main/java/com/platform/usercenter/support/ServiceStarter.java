/*
 * Starts a service and reports whether it started, turning the system's refusals into a false
 * result.
 */
package com.platform.usercenter.support;

import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

/**
 * Starts this app's services; a start the system refuses (a background start on newer Android) is
 * logged, not thrown to the caller.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static boolean start(Context context, Intent intent) {
        try {
            // startService returns null when no matching service exists, which also gives false.
            return context.startService(intent) != null;
        } catch (IllegalStateException | SecurityException e) {
            UCLogUtil.e("ServiceStarter: " + e);
            return false;
        }
    }

    /**
     * Same as start, under another name.
     */
    public static boolean startService(Context context, Intent intent) {
        return start(context, intent);
    }
}
