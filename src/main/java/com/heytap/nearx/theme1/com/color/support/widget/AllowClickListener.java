/*
 * Positive button handler that passes the builder's stored check box state to the dialog's check
 * listener, if one is set.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.DialogInterface;

/** The allow button: reports the positive choice with the check box state. */
class AllowClickListener implements DialogInterface.OnClickListener {
    final SecurityAlertDialog.SecurityAlertDialogBuilder builder;

    AllowClickListener(SecurityAlertDialog.SecurityAlertDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SecurityAlertDialog.OnCheckChangedListener listener = builder.dialogHolder.checkListener;
        if (listener != null) {
            // Reports BUTTON_POSITIVE together with whatever CheckBoxStateListener last stored in
            // builder.checked.
            listener.onCheckChanged(DialogInterface.BUTTON_POSITIVE, builder.checked);
        }
    }
}
