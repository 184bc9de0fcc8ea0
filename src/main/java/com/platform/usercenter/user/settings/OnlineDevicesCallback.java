/*
 * Receives the reply to the online-device list request. Only a non-null, successful response
 * passes its data to the activity, through UserSettingGuideActivity.access$13000. Failed replies
 * and transport errors are dropped without showing anything.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.OnlineDevicesProtocol;

class OnlineDevicesCallback implements ResponseCallback<CommonResponse<OnlineDevicesProtocol.OnlineDevicesList>> {
    final UserSettingGuideActivity activity;

    OnlineDevicesCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<OnlineDevicesProtocol.OnlineDevicesList> result) {
        if (result != null && result.isSuccess()) {
            UserSettingGuideActivity.access$13000(this.activity, result.data);
        }

    }

    @Override
    public void onError(int errorCode) {
    }
}
