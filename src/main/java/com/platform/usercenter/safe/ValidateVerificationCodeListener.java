/*
 * Connects the network layer to a ResultCallback for validating a verification code. A server
 * response is relayed unchanged, and a network error becomes a null response.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.safe.parser.ValidateVerificationCodeResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

class ValidateVerificationCodeListener implements ResponseCallback<CommonResponse<ValidateVerificationCodeResult>> {

    final ResultCallback callback;
    final SafeVerifyRepository resultInfo;

    ValidateVerificationCodeListener(SafeVerifyRepository resultInfo, ResultCallback callback) {
        this.resultInfo = resultInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<ValidateVerificationCodeResult> response) {
        // If no callback was supplied, both methods return without doing anything.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The error code is dropped. Callers see only null, which they treat as a network failure.
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
