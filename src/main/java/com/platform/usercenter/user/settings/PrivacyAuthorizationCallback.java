/*
 * Logs the outcome of the privacy authorization status update and changes nothing else. Both
 * outcomes are logged at error level, and the response is not read.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class PrivacyAuthorizationCallback implements ResponseCallback<CommonResponse> {

    final UserSettingInfoActivity activity;

    PrivacyAuthorizationCallback(UserSettingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse resp) {
        UCLogUtil.e("UpdatePrivacyAuthorizationStatusProtocol onSuccess");
    }

    @Override
    public void onError(int errStatus) {
        // The status number is appended directly to the message, with no separator.
        UCLogUtil.e("UpdatePrivacyAuthorizationStatusProtocol onFail" + errStatus);
    }
}
