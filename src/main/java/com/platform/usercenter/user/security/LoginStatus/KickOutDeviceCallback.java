/*
 * Handles the reply to a request that logs a device out. On success it hides the loading dialog,
 * returns the device's encrypted token to the caller with RESULT_OK and finishes the activity. A
 * null reply or a transport error goes to clientFailStatus. A server error either opens the login
 * page, for codes ErrorTipsUtil treats as special, or shows an error toast.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.user.security.parser.KickOutDeviceProtocol;
import com.platform.usercenter.utils.ErrorTipsUtil;

class KickOutDeviceCallback implements ResponseCallback<CommonResponse<KickOutDeviceProtocol.KickOutDeviceResult>> {
    final UserDeviceDetailActivity activity;
    final String encryptToken;
    final String reloginTag;

    KickOutDeviceCallback(UserDeviceDetailActivity activity, String encryptToken, String reloginTag) {
        this.activity = activity;
        this.encryptToken = encryptToken;
        this.reloginTag = reloginTag;
    }

    @Override
    public void onSuccess(CommonResponse<KickOutDeviceProtocol.KickOutDeviceResult> commonResponse) {
        if (commonResponse == null) {
            // A null reply is reported with the fixed code 6, through the same method onError uses
            // for transport error codes.
            activity.clientFailStatus(6);
        } else if (commonResponse.isSuccess()) {
            activity.hideLoadingDialog();
            Intent intent = new Intent();
            intent.putExtra("EXTRA_LOGOUT_DEVICE_ITEM_ENCRYTOKEN", encryptToken);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.hideLoadingDialog();
            CommonResponse.ErrorResp errorResp = commonResponse.error;
            // A failed reply with no error object only hides the loading dialog and leaves the
            // screen as it is.
            if (errorResp != null) {
                if (ErrorTipsUtil.isSpecialErrorCode(errorResp.code)) {
                    ImagePickerUtil.openLoginPage(activity.getSelfActivity(), reloginTag);
                } else {
                    ErrorTipsUtil.showErrorToast(activity.getSelfActivity(), commonResponse.getCode(), commonResponse.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        activity.clientFailStatus(errorCode);
    }
}
