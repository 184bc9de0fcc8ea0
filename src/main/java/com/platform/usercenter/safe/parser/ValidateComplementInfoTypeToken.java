/*
 * Gson type token capturing
 * CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult> so the generic
 * reply type survives erasure, with a reference to the protocol given to its constructor.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * 补充信息验证TypeToken
 *
 */
class ValidateComplementInfoTypeToken extends
        TypeToken<CommonResponse<SafeValidateComplementInfoProtocol.ValidateComplementInfoResult>> {

    final SafeValidateComplementInfoProtocol protocol;

    ValidateComplementInfoTypeToken(SafeValidateComplementInfoProtocol protocol) {
        super();
        this.protocol = protocol;
    }
}
