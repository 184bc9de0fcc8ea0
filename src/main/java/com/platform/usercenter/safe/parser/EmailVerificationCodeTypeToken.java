/*
 * Subclasses Gson's TypeToken so that getType() keeps the full generic type
 * CommonResponse<GetVerificationCodeResult> for the email code protocol's fromJson call.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class EmailVerificationCodeTypeToken extends TypeToken<CommonResponse<GetVerificationCodeResult>> {
    final SafeGetEmailVerificationCodeProtocol protocol;

    EmailVerificationCodeTypeToken(SafeGetEmailVerificationCodeProtocol protocol) {
        this.protocol = protocol;
    }
}
