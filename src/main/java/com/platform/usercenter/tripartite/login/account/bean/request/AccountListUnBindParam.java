/*
 * Holds the request fields for removing a third-party account binding from a user. The constructor
 * fills both fields and then signs the finished bean.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class AccountListUnBindParam extends BaseThirdRequestBean<AccountListUnBindParam> {
    /**
     * Both fields are final and set before sign(this), so their values are part of the signed
     * content.
     */
    private final String userToken;
    private final String thirdPartyType;

    public AccountListUnBindParam(String userToken, String thirdPartyType) {
        this.userToken = userToken;
        this.thirdPartyType = thirdPartyType;
        // This must stay the last statement, because any field assigned after it would not be
        // covered by the sign value.
        sign(this);
    }
}
