/*
 * Captures the generic type CommonResponse of LoginResult so Gson's TypeToken can supply it at
 * runtime, and keeps the ExternalSyncLoginProtocol that builds it.
 */
package com.platform.usercenter.account.domain.interactor.login;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;

class ExternalSyncLoginTypeToken extends TypeToken<CommonResponse<LoginResult>> {
    final ExternalSyncLoginProtocol owner;

    ExternalSyncLoginTypeToken(ExternalSyncLoginProtocol owner) {
        this.owner = owner;
    }
}
