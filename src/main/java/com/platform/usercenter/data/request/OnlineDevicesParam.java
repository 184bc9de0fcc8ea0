/*
 * Request body holding only the user token, signed in the constructor once the token is set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** The signed-in account's online devices. */
@Keep
public class OnlineDevicesParam extends BaseRequestBean<OnlineDevicesParam> {

    private String userToken;

    public OnlineDevicesParam(String userToken) {
        this.userToken = userToken;
        super.sign(this);
    }
}
