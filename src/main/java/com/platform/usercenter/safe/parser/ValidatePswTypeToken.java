/*
 * Gson type token that keeps CommonResponse<SafeValidatePswProtocol.ValidatePswResult> past
 * erasure, storing the protocol passed in as mProtocol.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * 密码验证TypeToken
 *
 */
class ValidatePswTypeToken extends TypeToken<CommonResponse<SafeValidatePswProtocol.ValidatePswResult>> {

    final SafeValidatePswProtocol mProtocol;

    ValidatePswTypeToken(SafeValidatePswProtocol protocol) {
        super();
        this.mProtocol = protocol;
    }
}
