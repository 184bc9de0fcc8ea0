/*
 * Gson type token whose getType() yields
 * CommonResponse<KickOutDeviceProtocol.KickOutDeviceResult>, used by parseData to deserialize the
 * generic kick-out reply.
 */
package com.platform.usercenter.user.security.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class KickOutDeviceTypeToken extends TypeToken<CommonResponse<KickOutDeviceProtocol.KickOutDeviceResult>> {
    final KickOutDeviceProtocol protocol;

    KickOutDeviceTypeToken(KickOutDeviceProtocol protocol) {
        this.protocol = protocol;
    }
}
