/*
 * Holds the builder and, on a released back key, dismisses the dialog and then sends the same
 * negative report as the reject button, with the builder's current check box state.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key closes the dialog as a rejection, since it can't be cancelled otherwise. */
class DialogKeyListener implements DialogInterface.OnKeyListener {
    final SecurityAlertDialog.SecurityAlertDialogBuilder builder;

    DialogKeyListener(SecurityAlertDialog.SecurityAlertDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Any other key, and the back key's down event, return false so the dialog's default key
        // handling still runs.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        dialog.dismiss();
        // The listener is read at key time, so one set on the holder after this object was made is
        // still used; with none, the dialog only closes.
        SecurityAlertDialog.OnCheckChangedListener listener = builder.dialogHolder.checkListener;
        if (listener != null) {
            listener.onCheckChanged(DialogInterface.BUTTON_NEGATIVE, builder.checked);
        }
        return true;
    }
}
