/*
 * Request body holding the user token and the device id. The constructor sets both and then signs
 * the object.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** Unbinds an IoT device from the signed-in account. */
@Keep
public class LotOutDeviceParam extends BaseRequestBean<LotOutDeviceParam> {

    private String userToken;
    private String deviceId;

    public LotOutDeviceParam(String userToken, String deviceId) {
        this.userToken = userToken;
        this.deviceId = deviceId;
        // Signing comes after both assignments, so the object handed to sign already holds both
        // values.
        super.sign(this);
    }
}
