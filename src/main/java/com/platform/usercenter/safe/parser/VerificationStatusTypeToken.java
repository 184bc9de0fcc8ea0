/*
 * Subclasses Gson's TypeToken so that getType() keeps
 * CommonResponse<GetSafeVerificationStatusResult> when the status protocol calls
 * CommonResponse.fromJson.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class VerificationStatusTypeToken extends TypeToken<CommonResponse<SafeGetVerificationStatusProtocol.GetSafeVerificationStatusResult>> {
    final SafeGetVerificationStatusProtocol protocol;

    VerificationStatusTypeToken(SafeGetVerificationStatusProtocol protocol) {
        this.protocol = protocol;
    }
}
