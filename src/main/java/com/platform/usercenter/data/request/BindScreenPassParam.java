/*
 * Builds the old-style signed request that binds a screen password, signing once both tokens are
 * set.
 */
package com.platform.usercenter.data.request;

public class BindScreenPassParam extends BaseOldRequestBean<BindScreenPassParam> {
    private String userToken; // token
    private String processToken;

    public BindScreenPassParam(String userToken,
                               String processToken) {
        this.userToken = userToken;
        this.processToken = processToken;
        super.signOld(this);
    }
}
