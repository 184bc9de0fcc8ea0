/*
 * User-guide info request holding only a token, signed through signOld rather than sign.
 */
package com.platform.usercenter.data.request;

public class UserGuideInfoParam extends BaseOldRequestBean<UserGuideInfoParam> {
    private String userToken;

    public UserGuideInfoParam(String userToken) {
        this.userToken = userToken;
        super.signOld(this);
    }
}
