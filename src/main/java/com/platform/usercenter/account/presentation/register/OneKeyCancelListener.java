/*
 * When the one-key login dialog is cancelled, posts an OnekeyFailEvent on the default EventBus, so
 * subscribers handle the failure rather than the fragment itself.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import com.platform.usercenter.account.presentation.event.OnekeyFailEvent;

import org.greenrobot.eventbus.EventBus;

class OneKeyCancelListener implements DialogInterface.OnCancelListener{

    final OneKeyLoginDialogFragment fragment;

    OneKeyCancelListener(OneKeyLoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // This event carries the flags (false, true), while the countdown handler posts (true,
        // false) when its ticks run out.
        EventBus.getDefault().post(new OnekeyFailEvent(false, true));
    }
}
