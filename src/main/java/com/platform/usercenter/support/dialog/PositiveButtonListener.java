/*
 * Forwards a click on whatever button it is attached to, such as the confirm dialog's neutral
 * button, to the activity's positive callback with the stored id. The context must be a
 * BaseClientActivity.
 */
package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.platform.usercenter.support.ui.BaseClientActivity;

final class PositiveButtonListener implements DialogInterface.OnClickListener {

    final Context context;
    final int dialogId;

    PositiveButtonListener(Context context, int id) {
        this.context = context;
        this.dialogId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialogFactory.notifyPositiveButton(((BaseClientActivity) context), dialogId);
    }
}
