/*
 * Forwards a cancel of the cloud notice dialog to the owner's callback, and does nothing when no
 * callback was given.
 */
package com.platform.usercenter.user.settings;

import android.content.DialogInterface;

class CloudDialogCancelListener implements DialogInterface.OnCancelListener {
    final CloudNoticeDialog owner;

    CloudDialogCancelListener(CloudNoticeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (owner.callback != null) {
            owner.callback.onCancel();
        }
    }
}
