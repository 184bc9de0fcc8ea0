/*
 * Gives Gson the generic type CommonResponse of LogoutVerifyPwdResult for
 * LogoutVerifyPwdProtocol.parseData, holding that protocol.
 */
package com.platform.usercenter.account.domain.interactor.logout;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class LogoutVerifyPwdTypeToken extends TypeToken<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> {
    final LogoutVerifyPwdProtocol owner;

    LogoutVerifyPwdTypeToken(LogoutVerifyPwdProtocol owner) {
        this.owner = owner;
    }
}
