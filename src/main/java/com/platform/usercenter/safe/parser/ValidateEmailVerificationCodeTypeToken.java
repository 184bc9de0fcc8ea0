/*
 * Gson type token capturing CommonResponse<ValidateVerificationCodeResult> for the email code
 * check; the protocol given to the constructor is kept in a final field.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * 邮箱验证码TypeToken
 *
 */
class ValidateEmailVerificationCodeTypeToken extends
        TypeToken<CommonResponse<ValidateVerificationCodeResult>> {
    final SafeValidateEmailVerificationCodeProtocol protocol;

    ValidateEmailVerificationCodeTypeToken(SafeValidateEmailVerificationCodeProtocol protocol) {
        super();
        this.protocol = protocol;
    }
}
