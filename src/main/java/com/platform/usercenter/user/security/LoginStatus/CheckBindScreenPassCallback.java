/*
 * Handles the reply to a screen-pass binding check on the device detail screen. A successful reply
 * with data stores the process token and passkey on the activity. If the account is reported as
 * "binded", the system device-credential prompt is shown. Otherwise the user password page opens.
 * Every other outcome also ends on the password page: a null reply, a failed reply, or a success
 * with no data. A statistics event is logged first when the reply carries an error object.
 */
package com.platform.usercenter.user.security.LoginStatus;

import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.DeviceCredentialHelper;

class CheckBindScreenPassCallback implements ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
    final UserDeviceDetailActivity activity;

    CheckBindScreenPassCallback(UserDeviceDetailActivity userDeviceDetailActivity) {
        activity = userDeviceDetailActivity;
    }

    @Override // com.platform.usercenter.support.ui.ResultCallback
    public void onResult(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> commonResponse) {
        if (commonResponse != null) {
            if (commonResponse.isSuccess()) {
                CheckBindScreenPassProtocol.CheckBindScreenPassResult data = commonResponse.data;
                if (data != null) {
                    // The token and passkey are stored before either branch runs, so they are set
                    // on the activity whichever page ends up being shown.
                    activity.processToken = data.processToken;
                    activity.passkey = commonResponse.data.passkey;
                    if ("binded".equals(commonResponse.data.binded)) {
                        String string = activity.getString(R.string.uc_verify_screen_pass_tips2);
                        // A false return falls back to the password page. A true return leaves
                        // this callback without opening it.
                        if (!DeviceCredentialHelper.confirmDeviceCredential(activity, string)) {
                            activity.openUserPasswordPage();
                        }
                        return;
                    }
                    activity.openUserPasswordPage();
                    return;
                }
            }
            // Reached both on a failed reply and on a successful reply whose data is null. The
            // error code is reported only when an error object exists.
            if (commonResponse.error != null) {
                StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                builder.setLogTag("102");
                builder.setEventId("102107");
                builder.putExtra(StatisticsHelper.KEY_LOGIN_TYPE, "RESET_PASSWORD_LOGIN");
                builder.putExtra(StatisticsHelper.KEY_ERROR_CODE, commonResponse.error.code);
                builder.commit();
            }
            activity.openUserPasswordPage();
        } else {
            activity.openUserPasswordPage();
        }
    }
}
