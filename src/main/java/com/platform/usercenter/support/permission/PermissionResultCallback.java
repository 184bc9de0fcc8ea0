/*
 * The answer PermissionChecker gives; onDenied gets null when the request delivered no results.
 */
package com.platform.usercenter.support.permission;

/** The answer to a runtime permission request. */
public interface PermissionResultCallback {
    void onGranted();

    void onDenied(String permission);
}
