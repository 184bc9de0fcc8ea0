/*
 * Records the outcome of an add-bind request as a statistics event and, on success, shows a toast
 * confirming the binding. A null result and an unsuccessful result are both recorded as ADD_FAIL,
 * so the tracker is committed exactly once per call whichever branch runs.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class AddBindCallback implements ResultCallback<CommonResponse> {
    final MulChooseLoginActivity activity;
    final StatisticsHelper.StatisticsEventBuilder webTracker;

    AddBindCallback(MulChooseLoginActivity activity, StatisticsHelper.StatisticsEventBuilder webTracker) {
        this.activity = activity;
        this.webTracker = webTracker;
    }

    @Override
    public void onResult(CommonResponse result) {
        // A null response is treated the same as a failed one, and no toast is shown for either.
        if (null != result) {
            if (result.isSuccess()) {
                webTracker.putInfo(StatisticsHelper.KEY_RESULT, "ADD_SUCCESS");
                webTracker.commit();
                CustomToast.showToast(BaseApp.mContext, activity.getString(R.string.uc_verify_screen_pass_binded_tips));
            } else {
                webTracker.putInfo(StatisticsHelper.KEY_RESULT, "ADD_FAIL");
                webTracker.commit();
            }
        } else {
            webTracker.putInfo(StatisticsHelper.KEY_RESULT, "ADD_FAIL");
            webTracker.commit();
        }
    }
}
