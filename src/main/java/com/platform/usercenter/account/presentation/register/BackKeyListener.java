/*
 * Key listener for the one-key login dialog: releasing the back key posts a one-key failure event
 * on the default EventBus.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.platform.usercenter.account.presentation.event.OnekeyFailEvent;

import org.greenrobot.eventbus.EventBus;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final OneKeyLoginDialogFragment fragment;

    BackKeyListener(OneKeyLoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_UP is matched, so one press posts one event rather than one for the down and
        // one for the up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            EventBus.getDefault().post(new OnekeyFailEvent(false, true));
        }
        // Returning true consumes every key, back included, so the dialog's own back handling
        // never runs.
        return true;
    }
}
