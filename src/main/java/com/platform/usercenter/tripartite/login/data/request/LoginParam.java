/*
 * Request body for a third-party login. Every field is set in the constructor, and the body is
 * signed there.
 */
package com.platform.usercenter.tripartite.login.data.request;

import com.platform.usercenter.tripartite.login.account.bean.request.BaseThirdPackageRequest;

/** A third-party login: the service's access token, the service, the account's id there and its birthday. */
public class LoginParam extends BaseThirdPackageRequest<LoginParam> {
    public String accessToken;
    public String thirdPartyType;
    public String thirdPartyId;
    public String idToken;
    public String birthday;

    public LoginParam(String accessToken, String thirdPartyType, String thirdPartyId, String idToken, String birthday) {
        this.accessToken = accessToken;
        this.thirdPartyType = thirdPartyType;
        this.thirdPartyId = thirdPartyId;
        this.idToken = idToken;
        this.birthday = birthday;
        // Called after all five fields are assigned. The constructor is the only place this class
        // signs, so edits made to the fields afterwards are not signed again.
        sign(this);
    }
}
