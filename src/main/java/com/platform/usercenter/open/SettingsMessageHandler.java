/*
 * Dispatches ServiceForSettings messages by their what value: 1 goes to sendMessageCount, 2 and 3
 * both go to sendUserProfile, and any other value is dropped. The service instance passed to
 * handleMessage is used, not the settings field.
 */
package com.platform.usercenter.open;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

class SettingsMessageHandler implements WeakHandlerHelper.IHandler<ServiceForSettings> {
    final ServiceForSettings settings;

    SettingsMessageHandler(ServiceForSettings settings) {
        this.settings = settings;
    }

    @Override
    public void handleMessage(Message msg, ServiceForSettings settingService) {
        switch (msg.what) {
            case 1:
                ServiceForSettings.sendMessageCount(msg, settingService);
                break;
            case 2:
            case 3:
                ServiceForSettings.sendUserProfile(msg, settingService);
                break;
        }
    }
}
