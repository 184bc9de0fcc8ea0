/*
 * Request for listing the third-party bindings of a user token, signed at construction.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class GetBindListParam extends BaseThirdRequestBean<GetBindListParam> {
    private final String userToken;

    public GetBindListParam(String userToken) {
        this.userToken = userToken;
        // Runs after userToken is set so that the token is covered by the signature.
        sign(this);
    }
}
