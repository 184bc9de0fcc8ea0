/*
 * Subclasses Gson's TypeToken so that getType() keeps the generic type
 * CommonResponse<GetVerificationCodeResult>, which the emergency contact code protocol hands to
 * CommonResponse.fromJson.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class EmergencyVerificationCodeTypeToken extends TypeToken<CommonResponse<GetVerificationCodeResult>> {
    final SafeGetEmergencyVerificationCodeProtocol protocol;

    EmergencyVerificationCodeTypeToken(SafeGetEmergencyVerificationCodeProtocol protocol) {
        this.protocol = protocol;
    }
}
