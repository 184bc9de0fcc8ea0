/*
 * Gson type token that captures TypeResponse with both its result and its error type, so parsing
 * keeps both generic arguments after erasure, and holds the protocol passed to its constructor.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.TypeResponse;

class QuickRegisterCheckUserTypeToken extends TypeToken<TypeResponse<QuickRegisterCheckUserProtocol.QuickRegCheckUserResult, QuickRegisterCheckUserProtocol.QuickRegCheckUserError>> {
    final QuickRegisterCheckUserProtocol protocol;

    QuickRegisterCheckUserTypeToken(QuickRegisterCheckUserProtocol p) {
        this.protocol = p;
    }
}
