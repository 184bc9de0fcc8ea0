/*
 * Negative-button handler of the denied-permission dialog; it runs the given callback when one was
 * supplied and ignores the dialog and the button index.
 */
package com.platform.usercenter.newcommon.permission;

import android.content.DialogInterface;

import com.platform.usercenter.support.permission.ActionCallback;

final class CancelClickListener implements DialogInterface.OnClickListener {

    final ActionCallback listener;

    CancelClickListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onAction();
        }
    }

}
