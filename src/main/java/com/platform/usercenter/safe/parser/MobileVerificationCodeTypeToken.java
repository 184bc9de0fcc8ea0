/*
 * Subclasses Gson's TypeToken so that getType() keeps the generic type
 * CommonResponse<GetVerificationCodeResult>, which the mobile code protocol hands to
 * CommonResponse.fromJson.
 */
package com.platform.usercenter.safe.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class MobileVerificationCodeTypeToken extends TypeToken<CommonResponse<GetVerificationCodeResult>> {
    final SafeGetMobileVerificationCodeProtocol protocol;

    MobileVerificationCodeTypeToken(SafeGetMobileVerificationCodeProtocol protocol) {
        this.protocol = protocol;
    }
}
