/*
 * Hands Gson the generic type CommonResponse of LogoutProtocolV5.LogoutResult for
 * LogoutProtocolV5.parseData.
 */
package com.platform.usercenter.account.domain.interactor.logout;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class LogoutTypeToken extends TypeToken<CommonResponse<LogoutProtocolV5.LogoutResult>> {
    final LogoutProtocolV5 owner;

    LogoutTypeToken(LogoutProtocolV5 owner) {
        this.owner = owner;
    }
}
