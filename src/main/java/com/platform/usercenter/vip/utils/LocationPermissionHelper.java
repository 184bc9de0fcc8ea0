/*
 * Handles a refused location permission by showing a short toast and then running the caller's
 * follow-up action, so the flow carries on without location.
 */
package com.platform.usercenter.vip.utils;

import android.app.Activity;
import android.widget.Toast;

import com.platform.usercenter.vip.R;

/**
 * Location refused: the user is told the page works without it, and the action goes on without
 * location.
 */
public final class LocationPermissionHelper {
    private LocationPermissionHelper() {
    }

    public static void handleDenied(Activity activity, Runnable next, String permission) {
        // A gone or finishing activity gets neither the toast nor next.run(), so the action stops
        // here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, R.string.vip_location_permission_denied, Toast.LENGTH_SHORT).show();
        // next must not be null; it runs on the caller's thread right after the toast is queued.
        next.run();
    }
}
