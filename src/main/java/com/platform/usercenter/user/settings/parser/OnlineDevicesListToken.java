/*
 * Gson TypeToken that captures the generic type
 * CommonResponse<OnlineDevicesProtocol.OnlineDevicesList>, so JSON can be read into it. It also
 * keeps the protocol passed to its constructor.
 */
package com.platform.usercenter.user.settings.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class OnlineDevicesListToken extends TypeToken<CommonResponse<OnlineDevicesProtocol.OnlineDevicesList>> {
    final OnlineDevicesProtocol protocol;

    OnlineDevicesListToken(OnlineDevicesProtocol protocol) {
        this.protocol = protocol;
    }
}
