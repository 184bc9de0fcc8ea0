package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * Signs a phone out of the account.
 */
@Keep
public class KickOutDeviceParam extends BaseParam {
    private String guid;
    private String deviceId;

    public KickOutDeviceParam(String guid, String deviceId) {
        this.guid = guid;
        this.deviceId = deviceId;
    }
}
