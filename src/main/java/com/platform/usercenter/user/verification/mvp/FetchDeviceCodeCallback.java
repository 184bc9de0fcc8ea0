/*
 * Receives the device-code response for FetchOnlineDeviceCodeFragment, hides its loading dialog
 * and opens UserVerificationDialogActivity with either the returned code data or null.
 */
package com.platform.usercenter.user.verification.mvp;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.verification.UserVerificationDialogActivity;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

class FetchDeviceCodeCallback implements ResponseCallback<CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode>> {
    final FetchOnlineDeviceCodeFragment fragment;

    FetchDeviceCodeCallback(FetchOnlineDeviceCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode> response) {
        fragment.hideLoadingDialog();
        // A null response, a failed response, missing data or an empty validate code all lead to
        // the same call with null. Only a successful reply carrying a non-empty code passes the
        // data on.
        if (response != null && response.isSuccess()) {
            TrustedDeviceCodeProtocol.TrustedDeviceCode code = response.data;
            if (code != null && !TextUtils.isEmpty(code.getValidateCode())) {
                UserVerificationDialogActivity.start(fragment.activity, response.data);
            } else {
                UserVerificationDialogActivity.start(fragment.activity, null);
            }
        } else {
            UserVerificationDialogActivity.start(fragment.activity, null);
        }
    }

    @Override
    public void onError(int errorCode) {
        UCLogUtil.e("fetchDeviceCode fail \uff1a" + errorCode);
        fragment.hideLoadingDialog();
    }
}
