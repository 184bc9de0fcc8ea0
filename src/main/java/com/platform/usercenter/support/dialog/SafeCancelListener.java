/*
 * Relays a dialog cancel to the activity's cancel callback with the stored id, like CancelListener
 * but guarded by a type check.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.platform.usercenter.support.ui.BaseClientActivity;

final class SafeCancelListener implements DialogInterface.OnCancelListener {
    final Context context;
    final int dialogId;
    SafeCancelListener(Context context, int id) {
        this.context = context;
        this.dialogId = id;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        // A context of any other type, or null, turns the cancel into a no-op instead of a failed
        // cast.
        if (context instanceof BaseClientActivity) {
            AlertDialogFactory.notifyCancelListener(((BaseClientActivity) context) , dialogId);
        }
    }
}
