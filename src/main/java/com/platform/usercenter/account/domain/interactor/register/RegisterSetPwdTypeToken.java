/*
 * Gson type token that fixes CommonResponse<LoginResult> as the parse target despite erasure, and
 * holds the RegisterSetPwdProtocol given at construction.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;

class RegisterSetPwdTypeToken extends TypeToken<CommonResponse<LoginResult>> {
    final RegisterSetPwdProtocol protocol;

    RegisterSetPwdTypeToken(RegisterSetPwdProtocol p) {
        this.protocol = p;
    }
}
