/*
 * Gives Gson the full runtime type CreditCommonResponse of CheckSignStatusResult, captured by
 * subclassing TypeToken, for parsing the sign-status reply.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

class CheckSignStatusTypeToken extends TypeToken<CreditCommonResponse<CheckSignStatusProtocol.CheckSignStatusResult>> {

    final CheckSignStatusProtocol protocol;

    CheckSignStatusTypeToken(final CheckSignStatusProtocol protocol) {
        this.protocol = protocol;
    }
}
