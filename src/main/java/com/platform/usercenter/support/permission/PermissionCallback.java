/*
 * Hooks the permission flow calls on the app: one asks through a dialog with a result callback,
 * one goes on with an update callback once the permissions pass, and one reports the denied
 * permission.
 */
package com.platform.usercenter.support.permission;

import android.app.Activity;

import com.platform.usercenter.support.update.UpdateCallback;

/**
 * The app side of the permission flow: asks for the permissions, goes on once they pass, and tells
 * the user about a denied one.
 */
public interface PermissionCallback {

    void handlePermissionRequest(Activity activity, DialogResultCallback prompter);

    void handlePermissionPassed(Activity activity, UpdateCallback updateCallback);

    void handlePermissionDenied(Activity activity, ActionCallback listener, String deniedPermission);
}
