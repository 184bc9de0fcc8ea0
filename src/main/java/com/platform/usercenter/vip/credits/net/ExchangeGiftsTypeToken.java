/*
 * Gives Gson the full runtime type CreditCommonResponse of ExchangeGiftInfoResult, captured by
 * subclassing TypeToken, for parsing gift exchange replies.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

class ExchangeGiftsTypeToken extends TypeToken<CreditCommonResponse<ExchangeGiftsProtocol.ExchangeGiftInfoResult>> {

    final ExchangeGiftsProtocol protocol;

    ExchangeGiftsTypeToken(final ExchangeGiftsProtocol protocol) {
        this.protocol = protocol;
    }
}
