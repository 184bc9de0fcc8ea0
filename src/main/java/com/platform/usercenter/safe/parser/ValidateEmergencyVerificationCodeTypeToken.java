/*
 * Gson type token that captures CommonResponse<ValidateVerificationCodeResult> for the emergency
 * code check and holds the protocol instance handed to its constructor.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class ValidateEmergencyVerificationCodeTypeToken extends
        TypeToken<CommonResponse<ValidateVerificationCodeResult>> {
    final SafeValidateEmergencyVerificationCodeProtocol protocol;

    ValidateEmergencyVerificationCodeTypeToken(SafeValidateEmergencyVerificationCodeProtocol protocol) {
        super();
        this.protocol = protocol;
    }
}
