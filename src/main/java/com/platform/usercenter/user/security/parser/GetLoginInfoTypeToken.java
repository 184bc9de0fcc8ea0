/*
 * Gson type token whose getType() yields CommonResponse<GetLoginInfoProtocol.GetLoginInfoResult>,
 * so parseData can deserialize the generic reply.
 */
package com.platform.usercenter.user.security.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class GetLoginInfoTypeToken extends TypeToken<CommonResponse<GetLoginInfoProtocol.GetLoginInfoResult>> {
    final GetLoginInfoProtocol protocol;

    GetLoginInfoTypeToken(GetLoginInfoProtocol protocol) {
        this.protocol = protocol;
    }
}
