/*
 * Request body pairing the caller's user token with the token of the device to log out. The
 * constructor signs it once both values are set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** Logs the device holding the (digested) token out of the signed-in account. */
@Keep
public class MobileOutDeviceParam extends BaseRequestBean<MobileOutDeviceParam> {

    private String userToken;
    private String kickoutToken;

    public MobileOutDeviceParam(String userToken, String kickoutToken) {
        this.userToken = userToken;
        this.kickoutToken = kickoutToken;
        super.sign(this);
    }
}
