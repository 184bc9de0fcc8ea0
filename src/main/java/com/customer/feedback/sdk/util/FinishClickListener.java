/*
 * Button handler that finishes the owner's activity without dismissing the dialog first; the intro
 * dialog's negative button uses it.
 */
package com.customer.feedback.sdk.util;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final PermissionHelper owner;

    FinishClickListener(PermissionHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.finish();
    }
}
