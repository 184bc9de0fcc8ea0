/*
 * Response callback for MsgWhiteListProtocol.WhiteListResult replies. Its success and error
 * methods both have empty bodies, so every outcome is accepted and ignored.
 */
package com.platform.usercenter.user.settings.parser;

import com.platform.usercenter.support.net.CommonResponse;

final class WhiteListCallback implements com.platform.usercenter.support.network.ResponseCallback<CommonResponse<MsgWhiteListProtocol.WhiteListResult>> {
    @Override
    public void onSuccess(CommonResponse<MsgWhiteListProtocol.WhiteListResult> response) {
    }

    @Override
    public void onError(int errorCode) {
    }
}
