/*
 * Accepts the domain-whitelist request's response or error code and ignores both. Neither callback
 * reads its argument or changes any state.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

final class WhitelistCallback implements
        ResponseCallback<CommonResponse<JsDomainsWhitelistConfigProtocol.JSDomainsWhitelist>> {

    @Override
    public void onSuccess(CommonResponse<JsDomainsWhitelistConfigProtocol.JSDomainsWhitelist> response) {
    }

    @Override
    public void onError(int errorCode) {

    }
}
