/*
 * The clicked button's id is ignored: the listener always reports BUTTON_NEGATIVE with the
 * builder's checked value, the same report the back key sends through DialogKeyListener. The
 * listener is read at click time, and with none set nothing happens.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.DialogInterface;

/** The reject button: reports the negative choice with the check box state. */
class RejectClickListener implements DialogInterface.OnClickListener {
    final SecurityAlertDialog.SecurityAlertDialogBuilder builder;

    RejectClickListener(SecurityAlertDialog.SecurityAlertDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SecurityAlertDialog.OnCheckChangedListener listener = builder.dialogHolder.checkListener;
        if (listener != null) {
            listener.onCheckChanged(DialogInterface.BUTTON_NEGATIVE, builder.checked);
        }
    }
}
