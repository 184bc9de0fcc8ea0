/*
 * Handles the reply to the request for the security center URL on behalf of
 * UserSecurityWebActivity. A successful reply with a non-empty requestUrl stores it on the
 * activity and loads the web fragment. A failed reply leads to re-sign-in, a toast with the server
 * message, or the client failure state, and transport errors pass their code to the same failure
 * state.
 */
package com.platform.usercenter.webview;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.GetBusinessUrlProtocol;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * 安全中心跳转 web 回调
 *
 */
class UserSecurityUrlCallback implements ResponseCallback<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {
    final UserSecurityWebActivity activity;

    UserSecurityUrlCallback(UserSecurityWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final CommonResponse<GetBusinessUrlProtocol.GetUrlResult> response) {
        // The loading dialog is hidden before the finishing check, so it is dismissed even when
        // the rest of the handling is skipped.
        activity.hideLoadingDialog();
        if (activity.isFinishing() || response == null) {
            return;
        }
        if (response.isSuccess()) {
            if (response.data == null
                    || TextUtils.isEmpty(response.data.requestUrl)) {
                activity.clientFailStatus(3);
                return;
            }
            activity.securityUrl = response.data.requestUrl;
            activity.loadWebFragment();
        } else if (response.error != null) {
            if (ErrorTipsUtil.isSpecialErrorCode(response.error.code)) {
                activity.jumpToReSignin(activity.helper.getToken());
            } else if (!TextUtils.isEmpty(response.error.message)) {
                CustomToast.showToast(activity.getSelfContext(),
                        response.error.message);
            } else {
                activity.clientFailStatus(3);
            }
        }
    }

    @Override
    public void onError(int error) {
        if (activity.isFinishing()) {
            return;
        }
        activity.clientFailStatus(error);
    }
}
