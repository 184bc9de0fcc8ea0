/*
 * Bridges the dialog button to PermissionHelper: the helper passes itself in, and a click
 * dismisses the dialog before calling the helper's openAppSettings.
 */
package com.customer.feedback.sdk.util;

import android.content.DialogInterface;

/**
 * OK in the denied-permission dialog: closes it and opens this app's settings page, where the
 * permissions can be granted.
 */
class PermissionOkClickListener implements DialogInterface.OnClickListener {
    final PermissionHelper owner;

    PermissionOkClickListener(PermissionHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.openAppSettings();
    }
}
