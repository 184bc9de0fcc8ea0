/*
 * Consumes the Back key in the denied-permission dialog and runs the given callback, if any, once
 * per press.
 */
package com.platform.usercenter.newcommon.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.platform.usercenter.support.permission.ActionCallback;

final class BackKeyListener implements DialogInterface.OnKeyListener {

    final ActionCallback listener;

    BackKeyListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN fires, so one press runs the callback once instead of also on
        // ACTION_UP; returning true keeps the dialog from handling that event itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onAction();
            }
            return true;
        }
        return false;
    }

}
