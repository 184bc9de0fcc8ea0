/*
 * Signed request carrying a user token and a business type string; signOld is called after both
 * final fields are assigned, so it receives their final values.
 */
package com.platform.usercenter.data.request;

public class GetUrlParam extends BaseOldRequestBean<GetUrlParam> {

    /**
     * 登录token
     */
    private final String userToken;

    /**
     * 业务标识
     */
    private final String businessType;

    public GetUrlParam(String userToken, String businessType) {

        this.userToken = userToken;
        this.businessType = businessType;
        signOld(this);
    }
}
