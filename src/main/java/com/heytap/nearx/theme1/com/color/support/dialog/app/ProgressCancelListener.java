/*
 * Cancel-button handler for the progress dialog that forwards the click as a cancel to the
 * dialog's cancelListener, and does nothing when no listener is set.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnClickListener {
    final NearProgressSpinnerDialog dialog;

    ProgressCancelListener(NearProgressSpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onCancel(dialog);
        }
    }
}
