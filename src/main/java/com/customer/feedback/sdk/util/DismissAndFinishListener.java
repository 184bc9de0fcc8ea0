/*
 * Button handler that dismisses the dialog and then finishes the owner's activity; the warning
 * dialog's negative button uses it.
 */
package com.customer.feedback.sdk.util;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final PermissionHelper owner;

    DismissAndFinishListener(PermissionHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.owner.activity.finish();
    }
}
