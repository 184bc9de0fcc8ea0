/*
 * Dialog cancel listener that tells the activity its wait dialog was cancelled, passing
 * BaseClientActivity.DIALOG_WAIT. When the listener was made with cancelable false, the activity
 * hears nothing.
 */
package com.platform.usercenter.support.ui;

import android.content.DialogInterface;

/** Cancelling the loading dialog cancels the waiting task, when the dialog may be cancelled. */
class CancelDialogListener implements DialogInterface.OnCancelListener {
    final BaseCommonActivity activity;
    final boolean cancelable;

    CancelDialogListener(BaseCommonActivity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelable) {
            activity.dialogCancelListener(BaseClientActivity.DIALOG_WAIT);
        }
    }
}
