/*
 * Action run from the denied-permission dialog; it finishes the main activity, reached through the
 * owning permission callback's mainActivity field.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.support.permission.ActionCallback;

class MainDeniedDismissCallback implements ActionCallback {
    final MainPermissionCallback permissionCallback;

    MainDeniedDismissCallback(final MainPermissionCallback callback) {
        permissionCallback = callback;
    }

    @Override
    public void onAction() {
        permissionCallback.mainActivity.finish();
    }
}
