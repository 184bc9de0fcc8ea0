/*
 * Says whether the fine location permission still has to be requested, by checking it against the
 * application context held in AppContext.
 */
package com.platform.usercenter.vip.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.platform.usercenter.AppContext;

/**
 * Whether the VIP home must still ask for a permission before using it.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** True while the app may not read the fine location. */
    public static boolean isLocationPermissionNeeded() {
        // Any result other than PERMISSION_GRANTED counts as needed, so a grant of coarse location
        // alone still returns true.
        return ContextCompat.checkSelfPermission(AppContext.context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }
}
