/*
 * Cancel-button handler for the rotating dialog that forwards the click as a cancel to the
 * dialog's cancelListener, and does nothing when no listener is set.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.content.DialogInterface;

class RotatingCancelListener implements DialogInterface.OnClickListener {
    final NearRotatingSpinnerDialog dialog;

    RotatingCancelListener(NearRotatingSpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onCancel(dialog);
        }
    }
}
