/*
 * Reports the outcome of a bind request on a statistics event supplied by the caller and, on
 * success, shows a confirmation toast. The event is reported once per result, with ADD_SUCCESS
 * only when a response exists and reports success.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class BindResultCallback implements ResultCallback<CommonResponse> {
    final UserCenterLoginActivity activity;
    final StatisticsHelper.StatisticsEventBuilder webViewCallback;

    BindResultCallback(UserCenterLoginActivity activity, StatisticsHelper.StatisticsEventBuilder webViewCallback) {
        this.activity = activity;
        this.webViewCallback = webViewCallback;
    }

    @Override
    public void onResult(CommonResponse commonResponse) {
        // A null response is reported as ADD_FAIL, the same as a response that is not successful,
        // so each call still produces exactly one report.
        if (commonResponse != null) {
            if (commonResponse.isSuccess()) {
                webViewCallback.put(StatisticsHelper.KEY_RESULT, "ADD_SUCCESS");
                webViewCallback.report();
                // The toast uses the application context from BaseApp, while the text comes from
                // the activity's resources.
                CustomToast.showToast(BaseApp.mContext, activity.getString(R.string.uc_verify_screen_pass_binded_tips));
            } else {
                webViewCallback.put(StatisticsHelper.KEY_RESULT, "ADD_FAIL");
                webViewCallback.report();
            }
        } else {
            webViewCallback.put(StatisticsHelper.KEY_RESULT, "ADD_FAIL");
            webViewCallback.report();
        }

    }
}
