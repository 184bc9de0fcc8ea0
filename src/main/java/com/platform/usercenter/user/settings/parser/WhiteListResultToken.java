/*
 * Gson TypeToken capturing CommonResponse<MsgWhiteListProtocol.WhiteListResult> so JSON can be
 * read into it. It also keeps the MsgWhiteListProtocol passed in.
 */
package com.platform.usercenter.user.settings.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class WhiteListResultToken extends TypeToken<CommonResponse<MsgWhiteListProtocol.WhiteListResult>> {
    final MsgWhiteListProtocol protocol;

    WhiteListResultToken(MsgWhiteListProtocol protocol) {
        this.protocol = protocol;
    }
}
