/*
 * Bridges a ResponseCallback to a ResultCallback for the supplementary identity information check.
 * The server response is forwarded unchanged, and a network error arrives at the callback as null.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.safe.parser.SafeValidateComplementInfoProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

class ValidateComplementInfoListener implements ResponseCallback<CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult>> {

    final ResultCallback callback;
    final SafeVerifyRepository resultInfo;

    ValidateComplementInfoListener(SafeVerifyRepository resultInfo, ResultCallback callback) {
        this.resultInfo = resultInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult> response) {
        // Both methods skip the call when no callback was given.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The errorCode is discarded. Receivers only learn that no response came back.
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
