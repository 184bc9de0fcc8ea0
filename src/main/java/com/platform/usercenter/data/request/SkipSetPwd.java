/*
 * Request that sends only the user token to skip setting a password; it signs itself once the
 * token is set.
 */
package com.platform.usercenter.data.request;

public class SkipSetPwd extends BaseRequestBean<SkipSetPwd> {

    private final String userToken;

    public SkipSetPwd(String userToken) {
        this.userToken = userToken;
        super.sign(this);
    }
}
