/*
 * Wraps a dialog listener as a plain button click handler, so a button given this handler leaves
 * the dialog open. The listener always receives the stored dialog and BUTTON_POSITIVE.
 */
package com.platform.usercenter.support.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;

final class DialogButtonClickListener implements View.OnClickListener {

    final DialogInterface.OnClickListener listener;

    final AlertDialog dialog;

    DialogButtonClickListener(DialogInterface.OnClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
