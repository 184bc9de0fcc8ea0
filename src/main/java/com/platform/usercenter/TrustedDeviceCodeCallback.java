/*
 * Receives the server's answer to a trusted-device-code request made for the push service and,
 * when that answer reports success, opens the verification dialog with the returned code; errors
 * are only logged.
 */
package com.platform.usercenter;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.verification.UserVerificationDialogActivity;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

/**
 * Shows the trusted-device code that a validate-device push asked for.
 */
class TrustedDeviceCodeCallback implements ResponseCallback<CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode>> {
    final HTMyPushService service;

    TrustedDeviceCodeCallback(HTMyPushService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode> trustedDeviceCode) {
        // A null response, or one whose success flag is false, shows nothing, so the user sees no
        // dialog.
        if (null != trustedDeviceCode && trustedDeviceCode.isSuccess()) {
            // The application context is used because the callback has no activity to start from.
            UserVerificationDialogActivity.start(service.getApplicationContext(), trustedDeviceCode.data);
        }
    }

    @Override
    public void onError(int errorType) {
        UCLogUtil.e("showTrustedDeviceCode errorCode " + errorType);
    }
}
