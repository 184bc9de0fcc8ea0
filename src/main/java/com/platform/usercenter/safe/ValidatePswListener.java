/*
 * Forwards the outcome of the password check from the network layer to a ResultCallback. A
 * response is passed through untouched, while a network error is reported as a null response.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.safe.parser.SafeValidatePswProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

class ValidatePswListener implements ResponseCallback<CommonResponse<SafeValidatePswProtocol.ValidatePswResult>> {

    final ResultCallback callback;
    final SafeVerifyRepository resultInfo;

    ValidatePswListener(SafeVerifyRepository resultInfo, ResultCallback callback) {
        this.resultInfo = resultInfo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<SafeValidatePswProtocol.ValidatePswResult> response) {
        // A null callback turns both paths into no-ops.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(int errorCode) {
        // The numeric errorCode never reaches the callback, which receives only null.
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
