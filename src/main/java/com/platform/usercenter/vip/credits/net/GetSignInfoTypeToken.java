/*
 * Gives Gson the full runtime type CreditCommonResponse of GetSignInfoResult, captured by
 * subclassing TypeToken, for parsing sign info replies.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

class GetSignInfoTypeToken extends TypeToken<CreditCommonResponse<GetSignInfoProtocol.GetSignInfoResult>> {

    final GetSignInfoProtocol protocol;

    GetSignInfoTypeToken(final GetSignInfoProtocol protocol) {
        this.protocol = protocol;
    }
}
