/*
 * PermissionChecker calls one of these two methods for each request it answers.
 */
package com.calrario.usercenter.webview;

/**
 * The answer to a permission request made through {@link PermissionChecker}: all granted, or the
 * first permission the user refused.
 */
public abstract class PermissionCallback {
    public abstract void onGranted();

    /**
     * Gets the first refused permission, or the first missing one if the system result held no
     * permissions.
     */
    public abstract void onDenied(String permission);
}
