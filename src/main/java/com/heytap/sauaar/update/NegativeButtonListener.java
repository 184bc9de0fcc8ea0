/*
 * Forwards the platform's negative-button click to the owning UpdateDialog's listener, passing the
 * button id unchanged.
 */
package com.heytap.sauaar.update;

import android.content.DialogInterface;

final class NegativeButtonListener
implements DialogInterface.OnClickListener {
    final UpdateDialog owner;

    NegativeButtonListener(UpdateDialog updateDialog) {
        this.owner = updateDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The listener is read at click time, so whichever setListener ran last before the click
        // receives it.
        this.owner.listener.onDialogButtonClick(which);
    }
}
