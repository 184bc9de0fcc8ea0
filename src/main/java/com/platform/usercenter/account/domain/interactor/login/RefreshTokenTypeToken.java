/*
 * Gives Gson the full generic type CommonResponse of LoginResult for
 * RefreshTokenProtocolV5.parseData, and holds the protocol that created it.
 */
package com.platform.usercenter.account.domain.interactor.login;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;

class RefreshTokenTypeToken extends TypeToken<CommonResponse<LoginResult>> {
    final RefreshTokenProtocolV5 owner;

    RefreshTokenTypeToken(RefreshTokenProtocolV5 owner) {
        this.owner = owner;
    }
}
