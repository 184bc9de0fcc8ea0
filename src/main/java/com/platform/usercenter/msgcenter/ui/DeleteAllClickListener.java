/*
 * Dialog button listener for the menu's delete-all choice; it opens the activity's confirm dialog
 * instead of deleting anything.
 */
package com.platform.usercenter.msgcenter.ui;

import android.content.DialogInterface;

class DeleteAllClickListener implements DialogInterface.OnClickListener {
    final MessageCenterActivity activity;

    DeleteAllClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteAllMessages();
    }
}
