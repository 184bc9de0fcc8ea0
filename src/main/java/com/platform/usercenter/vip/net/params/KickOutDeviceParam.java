package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * Signs a phone out of the account: the device's token as the device list shows it (encryptToken).
 */
@Keep
public class KickOutDeviceParam extends BaseParam {
    private String guid;
    private String kickoutToken;

    public KickOutDeviceParam(String guid, String kickoutToken) {
        this.guid = guid;
        this.kickoutToken = kickoutToken;
    }
}
