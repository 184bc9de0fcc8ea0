/*
 * Gives Gson the full runtime type CreditCommonResponse of SignRecords, captured by subclassing
 * TypeToken, for parsing sign calendar replies.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

class ReqSignCalendarInfoTypeToken extends TypeToken<CreditCommonResponse<ReqSignCalendarInfoProtocol.SignRecords>> {

    final ReqSignCalendarInfoProtocol protocol;

    ReqSignCalendarInfoTypeToken(final ReqSignCalendarInfoProtocol protocol) {
        this.protocol = protocol;
    }
}
