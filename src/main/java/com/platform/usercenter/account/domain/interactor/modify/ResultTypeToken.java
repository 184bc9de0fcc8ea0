/*
 * Gson type token that captures CommonResponse<UpdateLoginPasswdProtocol.Result> as a full generic
 * Type, so parsing keeps Result despite erasure.
 */
package com.platform.usercenter.account.domain.interactor.modify;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class ResultTypeToken extends TypeToken<CommonResponse<UpdateLoginPasswdProtocol.Result>> {
    final UpdateLoginPasswdProtocol protocol;

    ResultTypeToken(UpdateLoginPasswdProtocol protocol) {
        this.protocol = protocol;
    }
}
