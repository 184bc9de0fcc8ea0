/*
 * Forwards an SMS code received for the verify-code fragment's request to the default EventBus as
 * a JSSMSReceiverEvent.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;

import org.greenrobot.eventbus.EventBus;

class SendCodeCallback implements DeviceStatusDispatcher.SmsReceiverCallback {
    final int requestCode;
    final SmsInputVerifyCodeFragment fragment;

    SendCodeCallback(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment, int requestCode) {
        this.fragment = smsInputVerifyCodeFragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onReceive(int hash, String smsCode) {
        // A code whose hash differs from requestCode is not posted, but the incoming hash is
        // unregistered either way, whereas the foreign variant unregisters requestCode.
        if (hash == this.requestCode) {
            EventBus.getDefault().post(new JSSMSReceiverEvent(hash, smsCode));
        }
        DeviceStatusDispatcher.getInstance(this.fragment.getViewContext()).unregister(hash);
    }
}
