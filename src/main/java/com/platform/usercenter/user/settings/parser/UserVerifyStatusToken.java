/*
 * Gson TypeToken capturing the generic type
 * CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus>. It keeps the UserVerifyStatusProtocol
 * passed to its constructor.
 */
package com.platform.usercenter.user.settings.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class UserVerifyStatusToken extends TypeToken<CommonResponse<UserVerifyStatusProtocol.UserVerifyStatus>> {
    final UserVerifyStatusProtocol protocol;

    UserVerifyStatusToken(UserVerifyStatusProtocol protocol) {
        this.protocol = protocol;
    }
}
