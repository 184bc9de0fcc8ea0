/*
 * Captures the full generic type, CommonResponse of JSDomainsWhitelist, as a Gson TypeToken
 * subclass, so parsing keeps the inner type despite erasure.
 */
package com.platform.usercenter.support.webview;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class WhitelistResponseType extends TypeToken<CommonResponse<JsDomainsWhitelistConfigProtocol.JSDomainsWhitelist>> {

    final JsDomainsWhitelistConfigProtocol protocol;

    WhitelistResponseType(JsDomainsWhitelistConfigProtocol protocol) {
        super();
        this.protocol = protocol;
    }
}
