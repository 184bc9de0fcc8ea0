/*
 * Gson TypeToken subclass capturing CommonResponse<ModifyFullNameResult> as a runtime Type, which
 * MofifyFullNameProtocol passes to CommonResponse.fromJson.
 */
package com.platform.usercenter.user.settings.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class ModifyFullNameTypeToken extends TypeToken<CommonResponse<MofifyFullNameProtocol.ModifyFullNameResult>> {
    final MofifyFullNameProtocol protocol;
    ModifyFullNameTypeToken(MofifyFullNameProtocol protocol) {
        this.protocol = protocol;
    }
}
