/*
 * Captures CreditCommonResponse of SignPageInfoResult; SignPageInfoProtocol.parseData builds one
 * with itself and passes getType to the decoder.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

/**
 * 获取签到页面信息
 */
class SignPageInfoTypeToken extends TypeToken<CreditCommonResponse<SignPageInfoProtocol.SignPageInfoResult>> {
    final SignPageInfoProtocol protocol;

    SignPageInfoTypeToken(final SignPageInfoProtocol protocol) {
        this.protocol = protocol;
    }
}
