/*
 * Gson type token whose anonymous-subclass form captures
 * CommonResponse<ValidateVerificationCodeResult> for the bound-mobile code check, and keeps the
 * protocol passed in at construction.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * 绑定手机验证码TypeToken
 *
 */
class ValidateBoundMobileVerificationCodeTypeToken extends
        TypeToken<CommonResponse<ValidateVerificationCodeResult>> {
    final SafeValidateBoundMobileVerificationCodeProtocol protocol;

    ValidateBoundMobileVerificationCodeTypeToken(
            SafeValidateBoundMobileVerificationCodeProtocol protocol) {
        super();
        this.protocol = protocol;
    }
}
