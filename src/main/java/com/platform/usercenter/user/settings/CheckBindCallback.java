/*
 * Handles the server's answer to whether a screen password is bound before a password change or
 * reset. Every path but one ends in handlePasswordAction with the action given at construction.
 * The exception is a bound screen password whose device-credential call returns true, where
 * nothing further happens here. On a successful response, the process token and passkey are stored
 * on the activity before anything else.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.DeviceCredentialHelper;

/**
 * Description : 验证屏幕密码是否绑定结果回调
 */
class CheckBindCallback implements ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
    final UserSettingSecurityActivity activity;
    final String action;

    CheckBindCallback(UserSettingSecurityActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResult(final CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> response) {
        if (response != null) {
            if (!response.isSuccess() || response.data == null) {
                // A failed response that carries an error object is also logged as a statistics
                // event with its error code. A failure without one skips the report but still
                // falls back to the password action.
                if (response.error != null) {
                    StatisticsHelper.StatisticsEventBuilder event = new StatisticsHelper.StatisticsEventBuilder();
                    event.setLogTag("102");
                    event.setEventId("102107");
                    event.putExtra(StatisticsHelper.KEY_TYPE, "RESET_PASSWORD_LOGIN");
                    event.putExtra(StatisticsHelper.KEY_ERROR_CODE, response.error.code);
                    event.commit();
                }
                activity.handlePasswordAction(action);
            } else {
                // These are stored even when the password is not bound. The activity later checks
                // both for emptiness to choose between the extras-based modify screen and the
                // remembered action.
                activity.processToken = response.data.processToken;
                activity.passkey = response.data.passkey;
                String binded = response.data.binded;
                if ("binded".equals(binded)) {
                    String tip = activity.getString(R.string.uc_verify_screen_pass_tips2);
                    // When this call returns false, the account-password route is used instead of
                    // the device credential.
                    boolean credentialOpened = DeviceCredentialHelper.confirmDeviceCredential(activity, tip);
                    if (!credentialOpened) {
                        // 使用账号密码方式进行验证
                        activity.handlePasswordAction(action);
                    }
                } else {
                    // 直接跳转至重置密码页
                    activity.handlePasswordAction(action);
                }
            }
        } else {
            // 直接跳转至重置密码页
            activity.handlePasswordAction(action);
        }
    }
}
