/*
 * Wraps CheckBindScreenPassProtocol in one static call. The request goes out as JSON with the
 * token and business code, and both outcomes come back through the caller's single Callback:
 * success as the parsed response, any error as null. The caller must therefore check for null
 * before reading the result.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Asks the server whether the account has bound its screen-lock password for a business; the
 * answer (null when the request failed) comes on the main thread.
 */
public final class ScreenPassInteractor {
    public interface Callback {
        void onResult(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> result);
    }

    private ScreenPassInteractor() {
    }

    public static void checkBindScreenPass(String token, String businessCode, Callback callback) {
        // The callback's hash code is passed as the first argument of the request.
        new CheckBindScreenPassProtocol().sendRequestByJson(callback.hashCode(),
                new CheckBindScreenPassProtocol.CheckBindScreenPassParam(token, businessCode),
                new ResponseCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>>() {
                    @Override
                    public void onSuccess(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> result) {
                        callback.onResult(result);
                    }

                    @Override
                    public void onError(int errorCode) {
                        // The error code is dropped, so the caller cannot tell one failure from
                        // another.
                        callback.onResult(null);
                    }
                });
    }
}
