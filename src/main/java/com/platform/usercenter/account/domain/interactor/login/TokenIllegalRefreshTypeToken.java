/*
 * Supplies Gson with the generic type CommonResponse of TokenIllegalRefreshResult for
 * TokenIllegalRefreshAccountProtocol.parseData, and keeps that protocol as owner.
 */
package com.platform.usercenter.account.domain.interactor.login;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class TokenIllegalRefreshTypeToken extends TypeToken<CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult>> {
    final TokenIllegalRefreshAccountProtocol owner;

    TokenIllegalRefreshTypeToken(TokenIllegalRefreshAccountProtocol owner) {
        this.owner = owner;
    }
}
