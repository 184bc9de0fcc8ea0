/*
 * Subclasses TypeToken so getType() returns CommonResponse<GetBusinessUrlProtocol.GetUrlResult>
 * with its type argument, for GetBusinessUrlProtocol.parseData to pass to CommonResponse.fromJson.
 */
package com.platform.usercenter.support.protocol;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * [ CommonResponse.fromJson ] 用到的 TypeToken 的辅助类
 */
class GetUrlResultTypeToken extends TypeToken<CommonResponse<GetBusinessUrlProtocol.GetUrlResult>> {

    final GetBusinessUrlProtocol protocol;

    GetUrlResultTypeToken(GetBusinessUrlProtocol protocol) {
        super();
        this.protocol = protocol;
    }
}
