/*
 * A process-wide singleton sends only the permissions not yet held to the system and parks the
 * caller's callback until the screen passes the system's answer to onRequestPermissionsResult.
 * Only one request can be pending at a time. If every permission is already held, the callback
 * runs synchronously and nothing is stored.
 */
package com.calrario.usercenter.webview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: a request whose permissions are all held is answered at once;
 * otherwise the system asks the user and the screen hands the answer on through
 * {@link #onRequestPermissionsResult}.
 */
public class PermissionChecker {
    public static final int REQUEST_CODE = 0x5043;
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    /**
     * Holds the callback for the one outstanding request; a newer request overwrites it.
     */
    private PermissionCallback pending;
    private String pendingPermission;

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        pending = callback;
        // Kept for when the system returns empty arrays, as happens when the dialog is
        // interrupted, so that onDenied still receives a name.
        pendingPermission = missing.get(0);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** The user's answer to the last request; the first refused permission is reported. */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending;
        String firstRequested = pendingPermission;
        // Cleared before any callback runs, so a callback may start a new request without losing
        // it; a result that arrives with nothing pending is ignored.
        pending = null;
        pendingPermission = null;
        if (callback == null) {
            return;
        }
        if (permissions.length == 0) {
            callback.onDenied(firstRequested);
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            // A grantResults array shorter than permissions counts as a refusal. Example:
            // permissions {A, B} with results {GRANTED} reaches i=1 and reports B.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(permissions[i]);
                return;
            }
        }
        callback.onGranted();
    }
}
