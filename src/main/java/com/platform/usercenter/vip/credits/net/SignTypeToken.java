package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

/**
 * Captures CreditCommonResponse of SignResult; SignProtocol.parseData builds one with itself and
 * passes getType to the decoder.
 */
class SignTypeToken extends TypeToken<CreditCommonResponse<SignProtocol.SignResult>> {

    final SignProtocol protocol;

    SignTypeToken(final SignProtocol protocol) {
        this.protocol = protocol;
    }
}
