/*
 * Lets Gson parse a sign-rule reply whose data payload is a plain String, keeping the generic type
 * at runtime.
 */
package com.platform.usercenter.vip.credits.net;

import com.google.gson.reflect.TypeToken;

class GetSignRuleTypeToken extends TypeToken<CreditCommonResponse<String>> {

    final GetSignRuleProtocol protocol;

    GetSignRuleTypeToken(final GetSignRuleProtocol protocol) {
        this.protocol = protocol;
    }
}
