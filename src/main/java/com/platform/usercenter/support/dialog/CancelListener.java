/*
 * Relays a dialog cancel to the owning activity's cancel callback with the stored dialog id. The
 * context must be a BaseClientActivity, because the cast is unchecked.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.platform.usercenter.support.ui.BaseClientActivity;

final class CancelListener implements DialogInterface.OnCancelListener {
    final Context context;
    final int dialogId;

    CancelListener(Context context, int id) {
        this.context = context;
        this.dialogId = id;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AlertDialogFactory.notifyCancelListener(((BaseClientActivity) context), dialogId);
    }
}
