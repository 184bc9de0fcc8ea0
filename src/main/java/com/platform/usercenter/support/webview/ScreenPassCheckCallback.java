/*
 * Handles the result of the screen-pass bind check for the web activity's verification flow. It
 * keeps the process token on the activity only when the result succeeds with data marked "binded".
 * In that case it calls DeviceCredentialHelper.confirmDeviceCredential with a prompt chosen from
 * the activity's authParam. Every other outcome clears the token and calls the activity's JS
 * callback with false: a null result, a failed result, a non-binded account, or a confirm call
 * that returns false. A failed result that carries an error object also sends a statistics event
 * with the scene and error code.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.common.lib.jsbridge.JsCallback;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.data.R;
import com.platform.usercenter.domain.interactor.screenpass.CheckBindScreenPassProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.ResultCallback;
import com.platform.usercenter.utils.DeviceCredentialHelper;

class ScreenPassCheckCallback implements ResultCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {

final UcLoadingWebActivity activity;

ScreenPassCheckCallback(UcLoadingWebActivity activity) {
    this.activity = activity;
}

@Override
public void onResult(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> result) {
    if (result != null) {
        if (result.isSuccess() && result.data != null) {
            // The token is stored before the confirm call, so a confirm call that returns false
            // must clear it again below.
            activity.token = result.data.processToken;
            if ("binded".equals(result.data.binded)) {
                // Stays empty when authParam matches none of the listed scenes. The matches ignore
                // case, so "bind_mobile" picks tips3 just as "BIND_MOBILE" does.
                String tips = "";
                if ("ADD_EMERGENCY".equalsIgnoreCase(activity.authParam) ||
                        "DEL_EMERGENCY".equalsIgnoreCase(activity.authParam)) {
                    tips = activity.getString(R.string.uc_verify_screen_pass_tips4);
                } else if ("REBIND_MOBILE".equalsIgnoreCase(activity.authParam) || "BIND_MOBILE".equalsIgnoreCase(activity.authParam)) {
                    tips = activity.getString(R.string.uc_verify_screen_pass_tips3);
                } else if ("RESET_PASSWD".equalsIgnoreCase(activity.authParam)) {
                    tips = activity.getString(R.string.uc_verify_screen_pass_tips2);
                } else if ("BIND_SCREEN_PASS".equalsIgnoreCase(activity.authParam)) {
                    tips = activity.getString(R.string.uc_verify_screen_pass_tips1);
                } else if ("REBIND_EMAIL".equalsIgnoreCase(activity.authParam) || "BIND_EMAIL".equalsIgnoreCase(activity.authParam)) {
                    tips = activity.getString(R.string.uc_verify_screen_pass_tips5);
                }
                boolean success = DeviceCredentialHelper.confirmDeviceCredential(activity, tips);
                // When the confirm call returns true, nothing more happens here: the token is kept
                // and the JS callback is not called.
                if (!success) {
                    activity.token = null;
                    JsCallback.invokeJsCallback(activity.jsCallback, false, null, null);
                }
            } else {
                activity.token = null;
                JsCallback.invokeJsCallback(activity.jsCallback, false, null, null);
            }
        } else {
            activity.token = null;
            JsCallback.invokeJsCallback(activity.jsCallback, false, null, null);
            // Only failures with an error object are counted; a failure without one gets the false
            // callback and no report.
            if (result.error != null) {
                //密保统计
                StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                // The builder's commit goes through StatisticsHelper.sendStatistics, so this event
                // also carries reqpkg, region and the other common fields.
                builder.setLogTag("102");
                builder.setEventId("102107");
                builder.putExtra(StatisticsHelper.verifyScenesKey, activity.authParam);
                builder.putExtra(StatisticsHelper.failIdKey, result.error.code);
                builder.commit();
                UCLogUtil.d("statistics 102107");
            }
        }
    } else {
        // A null result is handled like a failure, but sends no statistics because there is no
        // error code to report.
        activity.token = null;
        JsCallback.invokeJsCallback(activity.jsCallback, false, null, null);
    }
}
}
