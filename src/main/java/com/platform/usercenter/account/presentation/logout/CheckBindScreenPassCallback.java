/*
 * Decides how the logout dialog continues once the server says whether a screen pass is bound. A
 * successful response with data first copies its processToken and passkey into the activity's
 * ticketNo and verifyNonce. When binded is exactly "binded", the device credential prompt is tried
 * with a hint string. Every other path ends in activity.requestFindPassword(): a null response, a
 * failure, any other binded value, or a prompt call that returns false. When a non-successful
 * response holds an error, it is reported to statistics before that call.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.R;
import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceCredentialHelper;

class CheckBindScreenPassCallback implements ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
    final LogoutDialogActivity activity;

    CheckBindScreenPassCallback(final LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> response) {
        if (null == response) {
            activity.requestFindPassword();
            return;
        }
        if (response.isSuccess() && null != response.data) {
            activity.ticketNo = response.data.processToken;
            activity.verifyNonce = response.data.passkey;
            final String binded = response.data.binded;
            if ("binded".equals(binded)) {
                final String message = activity.getString(R.string.uc_verify_screen_pass_tips2);
                // When confirmDeviceCredential returns true, the method stops without requesting
                // find password; false falls through to it.
                if (DeviceCredentialHelper.confirmDeviceCredential(activity, message)) {
                    return;
                }
                activity.requestFindPassword();
            }else{
                activity.requestFindPassword();
            }
            return;
        }
        if (response.error != null) {
            final StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.setCategoryId("102");
            builder.setEventId("102107");
            builder.putInfo(StatisticsHelper.KEY_TYPE, "RESET_PASSWORD_LOGIN");
            builder.putInfo(StatisticsHelper.KEY_REASON, response.error.code);
            builder.report();
        }
        activity.requestFindPassword();
    }
}
