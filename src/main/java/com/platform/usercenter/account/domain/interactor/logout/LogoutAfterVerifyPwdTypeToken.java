/*
 * Provides Gson the generic type CommonResponse of LogoutAfterVerifyPwdProtocol.LogoutResult for
 * that protocol's parseData, and holds the protocol as owner.
 */
package com.platform.usercenter.account.domain.interactor.logout;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class LogoutAfterVerifyPwdTypeToken extends TypeToken<CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult>> {
    final LogoutAfterVerifyPwdProtocol owner;

    LogoutAfterVerifyPwdTypeToken(LogoutAfterVerifyPwdProtocol owner) {
        this.owner = owner;
    }
}
