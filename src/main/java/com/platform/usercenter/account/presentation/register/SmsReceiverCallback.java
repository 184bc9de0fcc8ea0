/*
 * Forwards a received SMS to the default EventBus as a JSSMSReceiverEvent when the result code
 * matches the request code given at construction.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;

import org.greenrobot.eventbus.EventBus;

class SmsReceiverCallback implements DeviceStatusDispatcher.SmsReceiverCallback {
    final UserCenterRegisterActivity activity;
    final int requestCode;

    SmsReceiverCallback(UserCenterRegisterActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onReceive(int resultCode, String data) {
        if (resultCode == requestCode) {
            // The event carries this callback's hashCode, not the activity's.
            EventBus.getDefault().post(new JSSMSReceiverEvent(hashCode(), data));
        }
        // Runs whether or not the codes match, removing the listener registered under resultCode.
        DeviceStatusDispatcher.getInstance(activity).removeListener(resultCode);
    }
}
