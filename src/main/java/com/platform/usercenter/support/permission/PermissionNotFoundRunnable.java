package com.platform.usercenter.support.permission;

class PermissionNotFoundRunnable implements Runnable {

    final DialogResultCallback callback;

    final String permission;

    PermissionNotFoundRunnable(DialogResultCallback callback, String permission) {
        this.callback = callback;
        this.permission = permission;
    }

    @Override
    public void run() {
        // Unknown permissions are reported through onDenied; there is no separate
        // not-found callback.
        this.callback.onDenied(permission);
    }
}
