/*
 * Gives Gson the type CreditCommonResponse of a List of SignGiftRecord; subclassing keeps the list
 * element type, which a bare List class literal would lose.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ReqSignGiftsListTypeToken extends TypeToken<CreditCommonResponse<List<ReqSignGiftsListProtocol.SignGiftRecord>>> {

    final ReqSignGiftsListProtocol protocol;

    ReqSignGiftsListTypeToken(final ReqSignGiftsListProtocol protocol) {
        this.protocol = protocol;
    }
}
