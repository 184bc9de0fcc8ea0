/*
 * Handles the trusted-device code response that MyPushService requests for a validate-device push.
 * A non-null, successful response opens the verification dialog activity with its data through the
 * application context; an unsuccessful response is ignored, and errors are only logged with their
 * type code.
 */
package com.platform.usercenter.push;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.verification.UserVerificationDialogActivity;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

class TrustedDeviceCallback implements ResponseCallback<CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode>> {
    final MyPushService service;

    TrustedDeviceCallback(MyPushService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(CommonResponse<TrustedDeviceCodeProtocol.TrustedDeviceCode> trustedDeviceCode) {
        if (null != trustedDeviceCode && trustedDeviceCode.isSuccess()) {
            UserVerificationDialogActivity.start(BaseApp.mContext, trustedDeviceCode.data);
        }
    }

    @Override
    public void onError(int errorType) {
        UCLogUtil.e("showTrustedDeviceCode errorCode " + errorType);
    }
}
