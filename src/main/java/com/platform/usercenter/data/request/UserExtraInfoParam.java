/*
 * Extra user-info request holding only the user token, which is set before the object signs
 * itself.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UserExtraInfoParam extends BaseRequestBean<UserExtraInfoParam> {

    private String userToken;

    public UserExtraInfoParam(String userToken) {
        this.userToken = userToken;
        super.sign(this);
    }
}
