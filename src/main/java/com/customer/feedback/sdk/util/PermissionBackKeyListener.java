/*
 * Back-key handler for the permission warning dialog. On key down it dismisses the dialog and
 * finishes the owner's activity; returning false leaves the event unconsumed.
 */
package com.customer.feedback.sdk.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class PermissionBackKeyListener implements DialogInterface.OnKeyListener {
    final PermissionHelper owner;

    PermissionBackKeyListener(PermissionHelper helper) {
        this.owner = helper;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dialog.dismiss();
            this.owner.activity.finish();
        }

        return false;
    }
}
