/*
 * Bridges an incoming SMS to the EventBus for CreateCodeFragment. When the delivered request code
 * equals the one given at construction, the SMS content is posted as a JSSMSReceiverEvent.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;
import com.platform.usercenter.support.eventbus.JSSMSReceiverEvent;

import org.greenrobot.eventbus.EventBus;

class CreateCodeDeviceStatusListener implements DeviceStatusDispatcher.OnSmsReceivedListener {
    final CreateCodeFragment fragment;
    final int requestCode;

    CreateCodeDeviceStatusListener(CreateCodeFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onSmsReceived(int requestCode, String content) {
        if (requestCode == this.requestCode) {
            EventBus.getDefault().post(new JSSMSReceiverEvent(requestCode, content));
        }
        // Unregistration runs whether or not the codes matched, so the first SMS delivered,
        // matching or not, removes the listener stored under this.requestCode.
        DeviceStatusDispatcher.getInstance(fragment.getContext()).removeListener(this.requestCode);
    }
}
