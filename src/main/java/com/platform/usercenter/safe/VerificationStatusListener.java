/*
 * Bridges a ResponseCallback to a ResultCallback for the verification status query. The response
 * is handed on unchanged, so VerificationStatusCallback gets the server data. A network error
 * reaches it as null.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

class VerificationStatusListener implements ResponseCallback<CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult>> {

    final ResultCallback callback;
    final SafeVerifyRepository resultInfo;

    VerificationStatusListener(SafeVerifyRepository resultInfo, ResultCallback callback) {
        this.resultInfo = resultInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult> response) {
        // Both methods check for a null callback and do nothing without one.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The errorCode is not forwarded. The callback handles every network error the same way,
        // as a null response.
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
