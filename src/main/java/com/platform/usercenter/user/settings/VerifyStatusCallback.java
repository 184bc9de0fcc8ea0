/*
 * Stores the verification status on the activity and updates its verified display, but only when
 * the status query succeeds with data. Null responses, failed responses and errors leave both
 * untouched.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.UserVerifyStatusProtocol;

class VerifyStatusCallback implements ResponseCallback<CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus>> {

    final UserSettingInfoActivity activity;

    VerifyStatusCallback(UserSettingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus> resp) {
        if (resp != null && resp.isSuccess() && resp.data != null) {
            if (resp.data.isVerified()) {
                activity.verifyStatus = resp.data;
                activity.updateVerifiedStatus(true);
            } else {
                // An unverified result clears verifyStatus to null, which makes
                // AuthenticationClickListener build an empty status on the next tap.
                activity.verifyStatus = null;
                activity.updateVerifiedStatus(false);
            }
        }
    }

    @Override
    public void onError(int errStatus) {

    }
}
