/*
 * Listens for an SMS code tied to one request and republishes it on the default EventBus as a
 * JSSMSReceiverEvent.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;

import org.greenrobot.eventbus.EventBus;

class ForeignSendCodeCallback implements DeviceStatusDispatcher.SmsReceiverCallback {
    final int requestCode;
    final SmsInputVerifyCodeForeignFragment fragment;

    ForeignSendCodeCallback(SmsInputVerifyCodeForeignFragment smsInputVerifyCodeForeignFragment, int requestCode) {
        this.fragment = smsInputVerifyCodeForeignFragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onReceive(int hash, String smsCode) {
        // Codes for other hashes are not posted, but the registration under this requestCode is
        // removed after any delivery, whether or not it matched.
        if (hash == this.requestCode) {
            EventBus.getDefault().post(new JSSMSReceiverEvent(hash, smsCode));
        }
        DeviceStatusDispatcher.getInstance(this.fragment.getContext()).unregister(this.requestCode);
    }
}
