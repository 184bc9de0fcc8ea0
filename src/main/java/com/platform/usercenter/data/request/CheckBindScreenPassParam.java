/*
 * Builds the old-style signed request that checks a screen-password binding for a user token and
 * business code.
 */
package com.platform.usercenter.data.request;

public class CheckBindScreenPassParam extends BaseOldRequestBean<CheckBindScreenPassParam> {

    private final String userToken;
    private final String businessCode;

    public CheckBindScreenPassParam(String userToken, String businessCode) {
        this.userToken = userToken;
        this.businessCode = businessCode;
        super.signOld(this);
    }

}
