/*
 * Confirm button listener of the delete dialog; it has the activity's fragment send the remove-all
 * request, whichever button index arrives.
 */
package com.platform.usercenter.msgcenter.ui;

import android.content.DialogInterface;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final MessageCenterActivity activity;

    DeleteConfirmClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.fragment.deleteAllMessages();
    }
}
