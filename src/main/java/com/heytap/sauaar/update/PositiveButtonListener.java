/*
 * Forwards the positive-button click (id -1) to the owning UpdateDialog's current listener field.
 */
package com.heytap.sauaar.update;

import android.content.DialogInterface;

final class PositiveButtonListener
implements DialogInterface.OnClickListener {
    final UpdateDialog owner;

    PositiveButtonListener(UpdateDialog updateDialog) {
        this.owner = updateDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.listener.onDialogButtonClick(which);
    }
}
