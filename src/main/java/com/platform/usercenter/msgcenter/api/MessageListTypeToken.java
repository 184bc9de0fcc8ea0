/*
 * Subclasses TypeToken so that Gson gets the full CommonResponse<MessageListRes> type, which
 * erasure would otherwise drop at runtime.
 */
package com.platform.usercenter.msgcenter.api;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class MessageListTypeToken extends TypeToken<CommonResponse<MessageListRes>> {
    final UserMessageListProtocol protocol;

    MessageListTypeToken(UserMessageListProtocol protocol) {
        this.protocol = protocol;
    }
}
