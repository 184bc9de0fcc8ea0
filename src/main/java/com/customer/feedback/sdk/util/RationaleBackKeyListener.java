/*
 * Back-key handler for the intro dialog from showPermissionAlertDialog. On key down it dismisses
 * the dialog and finishes the activity, returning false so the event is not consumed.
 */
package com.customer.feedback.sdk.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

class RationaleBackKeyListener implements DialogInterface.OnKeyListener {
    final PermissionHelper owner;

    RationaleBackKeyListener(PermissionHelper helper) {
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
