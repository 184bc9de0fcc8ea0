/*
 * Holds one permission name and is posted for each DENIED dispatch; run reports that name through
 * the callback's onDenied.
 */
package com.platform.usercenter.support.permission;

class PermissionDeniedRunnable implements Runnable {

    final DialogResultCallback callback;

    final String permission;

    PermissionDeniedRunnable(DialogResultCallback callback, String permission) {
        this.callback = callback;
        this.permission = permission;
    }

    @Override
    public void run() {
        this.callback.onDenied(permission);
    }
}
