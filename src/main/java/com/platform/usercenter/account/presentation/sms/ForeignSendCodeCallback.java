package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Relays one received SMS for a single request code to the event bus and then stops listening.
 */
class ForeignSendCodeCallback implements DeviceStatusDispatcher.SmsReceiverCallback {
    final int requestCode;
    final SmsInputVerifyCodeForeignFragment fragment;

    ForeignSendCodeCallback(SmsInputVerifyCodeForeignFragment smsInputVerifyCodeForeignFragment, int i) {
        this.fragment = smsInputVerifyCodeForeignFragment;
        this.requestCode = i;
    }

    @Override
    public void onReceive(int i, String str) {
        // Only a matching request code is posted, but the registration is removed on any callback,
        // so at most one message is handled.
        if (i == this.requestCode) {
            EventBus.getDefault().post(new JSSMSReceiverEvent(i, str));
        }
        // Unregisters by the stored request code, not by the code that was received.
        DeviceStatusDispatcher.getInstance(this.fragment.getContext()).unregister(this.requestCode);
    }
}
