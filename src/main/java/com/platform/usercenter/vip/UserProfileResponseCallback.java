/*
 * Receives the user profile response for the main activity. A successful reply with data fills the
 * header profile. A null response, or a success without data, is treated as client failure code 3.
 * A server-declared failure is passed on with its error, and a transport error code goes straight
 * to clientFailStatus.
 */
package com.platform.usercenter.vip;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;

class UserProfileResponseCallback implements ResponseCallback<CommonResponse<UserProfileInfo>> {
    final UCVIPMainActivity mainActivity;

    UserProfileResponseCallback(final UCVIPMainActivity activity) {
        super();
        this.mainActivity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<UserProfileInfo> simpleUserInfo) {
        if (simpleUserInfo == null) {
            mainActivity.clientFailStatus(3);
            return;
        }
        if (simpleUserInfo.isSuccess()) {
            if (simpleUserInfo.data != null) {
                mainActivity.headerPref.setProfileInfo(simpleUserInfo.data);
            } else {
                mainActivity.clientFailStatus(3);
            }
        } else {
            // Server-reported errors go to handleError rather than clientFailStatus.
            mainActivity.handleError(simpleUserInfo.error);
        }
    }

    @Override
    public void onError(int error) {
        // The raw network error code is passed through unchanged, whereas the fixed code 3 is used
        // for empty replies.
        mainActivity.clientFailStatus(error);
    }
}
