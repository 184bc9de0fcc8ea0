/*
 * Completes the register flow after the screen-password bind. The result becomes a success or
 * failure parameter on the caller's statistics event, the event is committed, and then the
 * activity gets its stored user entity as the sign-in result. The bind outcome never changes what
 * the caller receives.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.StatisticsHelper.StatisticsEventBuilder;

/**
 * Result of binding the screen password to the new account: reported, then the sign-in result goes
 * on to the caller whether the bind worked or not.
 */
class RegisterBindCallback implements ResultCallback<CommonResponse> {
    final UserCenterRegisterActivity activity;
    final StatisticsEventBuilder statBuilder;

    RegisterBindCallback(UserCenterRegisterActivity activity, StatisticsEventBuilder statBuilder) {
        this.activity = activity;
        this.statBuilder = statBuilder;
    }

    @Override
    public void onResult(CommonResponse result) {
        // A null response counts as failure, just like a response whose isSuccess() is false.
        boolean success = result != null && result.isSuccess();
        statBuilder.addParam(StatisticsHelper.KEY_RESULT, success ? StatisticsHelper.VALUE_SUCCESS : StatisticsHelper.VALUE_FAILURE);
        statBuilder.commit();
        // Runs on both paths and after the commit, so the statistics event is sent before the
        // activity moves on.
        activity.onAuthResult(activity.userEntity);
    }
}
