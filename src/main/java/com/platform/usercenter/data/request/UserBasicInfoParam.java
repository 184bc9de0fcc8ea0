/*
 * Basic user-info request holding only the user token, which is set before the object signs
 * itself.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UserBasicInfoParam extends BaseRequestBean<UserBasicInfoParam> {

    private String userToken;

    public UserBasicInfoParam(String userToken) {
        this.userToken = userToken;
        super.sign(this);
    }
}
