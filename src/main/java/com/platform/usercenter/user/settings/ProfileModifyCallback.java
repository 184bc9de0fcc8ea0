/*
 * Handles the reply to a profile change from the guide screen. Both paths hide the loading dialog
 * and clear isModifying. Success shows a toast, refreshes the profile name and sends a statistics
 * event; failure shows the server error or a client failure status.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.BaseApplication;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.ErrorTipsUtil;

class ProfileModifyCallback implements ResponseCallback<CommonResponse> {
    final UserSettingGuideActivity activity;

    ProfileModifyCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i) {
        // isModifying is cleared on the error path too, or it would stay true after a network
        // failure.
        this.activity.isModifying = false;
        this.activity.hideLoadingDialog();
        activity.clientFailStatus(i);
    }

    @Override
    public void onSuccess(CommonResponse commonResponse) {
        this.activity.hideLoadingDialog();
        this.activity.isModifying = false;
        if (commonResponse != null) {
            if (commonResponse.isSuccess()) {
                CustomToast.showToast(BaseApplication.appContext, R.string.tips_user_modify_profile_success);
                // The name is refreshed only after the success toast, and only for a successful
                // reply.
                UserSettingGuideActivity.refreshProfileName(this.activity, true);
                // This event carries only the app and event ids, with no extra info.
                StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
                statisticsEventBuilder.setAppId("101");
                statisticsEventBuilder.setEventId("10106000512");
                statisticsEventBuilder.send();
            } else {
                // A failed reply with no error body becomes status 3, the same as a null reply.
                CommonResponse.ErrorResp errorResp = commonResponse.error;
                if (errorResp != null) {
                    ErrorTipsUtil.showErrorToast(BaseApplication.appContext, errorResp.code,
                            errorResp.message);
                } else {
                    this.activity.clientFailStatus(3);
                }
            }
        } else {
            this.activity.clientFailStatus(3);
        }
    }
}
