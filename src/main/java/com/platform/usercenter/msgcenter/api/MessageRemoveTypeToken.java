/*
 * Subclasses TypeToken so that Gson gets the full CommonResponse<MessageRemoveRes> type, which
 * erasure would otherwise drop at runtime.
 */
package com.platform.usercenter.msgcenter.api;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class MessageRemoveTypeToken extends TypeToken<CommonResponse<MessageRemoveRes>> {
    final UserMessageRemoveProtocol protocol;

    MessageRemoveTypeToken(UserMessageRemoveProtocol protocol) {
        this.protocol = protocol;
    }
}
