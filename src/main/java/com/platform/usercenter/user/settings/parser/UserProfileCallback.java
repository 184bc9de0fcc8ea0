/*
 * Adapts a network ResponseCallback for CommonResponse<UserProfileInfo> to a
 * UserGuideHelper.UserProfileListener. A successful response passes its data on. A null or
 * unsuccessful response, like a network error, reaches the listener's onError. A null listener
 * makes every outcome a no-op.
 */
package com.platform.usercenter.user.settings.parser;

import com.platform.usercenter.support.net.CommonResponse;

final class UserProfileCallback implements com.platform.usercenter.support.network.ResponseCallback<CommonResponse<UserProfileInfo>> {
    final UserGuideHelper.UserProfileListener callback;

    UserProfileCallback(UserGuideHelper.UserProfileListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<UserProfileInfo> response) {
        // A null response or one that is not a success is reported as error 3.
        if (response == null || !response.isSuccess()) {
            onError(3);
            return;
        }
        // data is passed on without a null check, so a successful response with no data reaches
        // onSuccess as null.
        UserProfileInfo userGuideInfo = response.data;

        UserGuideHelper.UserProfileListener localCallback = callback;
        if (localCallback != null) {
            localCallback.onSuccess(userGuideInfo);
        }
    }

    @Override
    public void onError(int errorCode) {
        UserGuideHelper.UserProfileListener localCallback = callback;
        if (localCallback != null) {
            localCallback.onError(errorCode);
        }
    }
}
