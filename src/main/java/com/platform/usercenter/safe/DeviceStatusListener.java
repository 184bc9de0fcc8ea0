/*
 * Listens for device status broadcasts. When one arrives with the status code this listener was
 * built for and a non-empty message, it fills the verification code fragment's input with that
 * message and then unregisters itself.
 */
package com.platform.usercenter.safe;

import android.text.TextUtils;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;

class DeviceStatusListener implements DeviceStatusDispatcher.SmsReceiverCallback {
    final GetVerificationCodeCallback holder;
    final int statusCode;

    DeviceStatusListener(GetVerificationCodeCallback holder, int statusCode) {
        this.holder = holder;
        this.statusCode = statusCode;
    }

    @Override
    public void onReceive(int statusCode2, String msg) {
        if (statusCode2 == statusCode && !TextUtils.isEmpty(msg)) {
            holder.fragment.inputView.setInputEditText(msg);
            DeviceStatusDispatcher.getInstance(holder.fragment.getContext()).removeListener(statusCode);
        }
    }
}
