/*
 * Relays any dismissal to the owning activity's negative-button callback, not a dismiss-specific
 * one, with the stored id. The context must be a BaseClientActivity.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.platform.usercenter.support.ui.BaseClientActivity;

final class DismissListener implements DialogInterface.OnDismissListener {
    final Context context;
    final int dialogId;

    DismissListener(Context context, int id) {
        this.context = context;
        this.dialogId = id;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AlertDialogFactory.notifyNegativeButton(((BaseClientActivity) context), dialogId);
    }
}
