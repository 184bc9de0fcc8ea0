/*
 * Checks runtime permissions and runs one request at a time. requestPermissions stores the
 * caller's callback and asks the activity. The activity must pass its onRequestPermissionsResult
 * arguments on to this object's method of that name, which hands the verdict to the stored
 * callback once. The single shared instance holds the pending callback.
 */
package com.platform.usercenter.support.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a runtime permission.
 */
public final class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionResultCallback pendingCallback;

    /**
     * Asks the activity for the permissions; the answer comes back through the activity's
     * onRequestPermissionsResult, which hands it to {@link #onRequestPermissionsResult}.
     */
    public void requestPermissions(Activity activity, String[] permissions, PermissionResultCallback callback) {
        if (activity == null) {
            return;
        }
        // Only one callback waits: a second request before the first is answered replaces it, and
        // the first never hears back.
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    /** Tells the waiting callback: granted when every permission was, else the first one denied. */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        PermissionResultCallback callback = pendingCallback;
        // Cleared before the call, so a callback that starts a new request keeps its new pending
        // callback, and a repeated result finds none.
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        // An interrupted or cancelled request delivers no results: nothing was granted.
        if (permissions.length == 0) {
            callback.onDenied(null);
            return;
        }
        // Stops at the first denial: permissions {A, B} with results {GRANTED, DENIED} calls
        // onDenied(B). A permission with no matching result counts as denied.
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(permissions[i]);
                return;
            }
        }
        callback.onGranted();
    }

    private static final int REQUEST_CODE = 0x1001;
}
