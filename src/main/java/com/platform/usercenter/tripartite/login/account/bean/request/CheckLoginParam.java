/*
 * Login-check request whose process token comes from the caller, not from preferences.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckLoginParam extends BaseThirdPackageRequest<CheckLoginParam> {
    public CheckLoginParam(String processToken) {
        this.processToken = processToken;
        sign(this);
    }


    /**
     * Declared below the constructor, but it is still assigned before sign(this) because the
     * assignment happens in the constructor body.
     */
    public String processToken;

}
