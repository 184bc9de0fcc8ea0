/*
 * Gives Gson the full runtime type CreditCommonResponse of GetSignGiftDetailResult, captured by
 * subclassing TypeToken, for parsing sign gift detail replies.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

class GetSignGiftDetailTypeToken extends TypeToken<CreditCommonResponse<GetSignGiftDetailProtocol.GetSignGiftDetailResult>> {

    final GetSignGiftDetailProtocol protocol;

    GetSignGiftDetailTypeToken(final GetSignGiftDetailProtocol protocol) {
        this.protocol = protocol;
    }
}
