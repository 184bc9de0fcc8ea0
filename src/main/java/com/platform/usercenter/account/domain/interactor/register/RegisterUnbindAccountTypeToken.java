/*
 * Gson type token that fixes CommonResponse<RegisterEntity> as the parse target despite erasure,
 * and holds the RegisterGetUnbindAccountProtocol given at construction.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.support.net.CommonResponse;

class RegisterUnbindAccountTypeToken extends TypeToken<CommonResponse<RegisterEntity>> {
    final RegisterGetUnbindAccountProtocol protocol;

    RegisterUnbindAccountTypeToken(RegisterGetUnbindAccountProtocol p) {
        this.protocol = p;
    }
}
