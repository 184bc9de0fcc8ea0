/*
 * Only dismisses the dialog it is attached to, whichever button is pressed.
 */
package com.platform.usercenter.loanmarket;

import android.content.DialogInterface;

/** The page dialog's only button: it just closes the dialog. */
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
