package com.platform.usercenter.safe;

import android.text.TextUtils;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;

/**
 * Fills the code input with the message received for the matching status code, then unregisters so
 * it fires only once.
 */
class DeviceStatusListener implements DeviceStatusDispatcher.OnStatusListener{
    final DeviceStatusHolder holder;
    final int statusCode;

    DeviceStatusListener(DeviceStatusHolder holder, int statusCode) {
        this.holder = holder;
        this.statusCode = statusCode;
    }

    @Override
    public void onStatusChanged(int statusCode2, String msg) {
        // Events with another status code or an empty message are ignored, and the listener stays
        // registered.
        if (statusCode2 == statusCode && !TextUtils.isEmpty(msg)) {
            holder.fragment.codeInputView.setInputEditText(msg);
            DeviceStatusDispatcher.getInstance(holder.fragment.getContext()).removeListener(statusCode);
        }
    }
}
