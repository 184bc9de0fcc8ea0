/*
 * Request for binding a third-party account to a user token. All five values come from the caller,
 * including bindConfirm, which is a String here and not a boolean.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class BindParam extends BaseThirdRequestBean<BindParam> {
    private final String userToken;
    private final String thirdPartyToken;
    private final String thirdPartyType;
    private final String thirdPartyId;
    private final String bindConfirm;

    /**
     * The arguments are stored as given, with no null or empty checks, and then signed.
     */
    public BindParam(String userToken, String thirdPartyToken, String thirdPartyType,
                     String thirdPartyId, String bindConfirm) {
        this.userToken = userToken;
        this.thirdPartyToken = thirdPartyToken;
        this.thirdPartyType = thirdPartyType;
        this.thirdPartyId = thirdPartyId;
        this.bindConfirm = bindConfirm;
        // Runs after all five assignments so that every field is covered by the signature.
        sign(this);
    }
}
