/*
 * Listens for an SMS code from the device status dispatcher. It republishes the code on EventBus
 * only when the status equals the request code it was made with.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;

import org.greenrobot.eventbus.EventBus;

class SmsReceiverStatusListener implements DeviceStatusDispatcher.SmsCodeListener {
    final SmsVerifyCodeLoginFragment fragment;
    final int requestCode;

    SmsReceiverStatusListener(final SmsVerifyCodeLoginFragment smsVerifyCodeLoginFragment, int requestCode) {
        this.fragment = smsVerifyCodeLoginFragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onSmsCodeReceived(int newStatus, String code) {
        if (newStatus == requestCode) {
            EventBus.getDefault().post(new JSSMSReceiverEvent(newStatus, code));
        }
        // Runs for matching and non-matching statuses alike, removing the listener registered
        // under the received status.
        DeviceStatusDispatcher.getInstance(fragment.getContext()).removeListener(newStatus);
    }
}
