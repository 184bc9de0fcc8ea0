/*
 * Builds the old-style signed cloud request carrying a user token and the privacy authorization
 * status, signed at construction.
 */
package com.platform.usercenter.data.request;

public class CloudParam extends BaseOldRequestBean<CloudParam> {
    private String userToken; // token
    private String privacyAuthorizationStatus;//用户是否同意隐私授权的status

    public CloudParam(String userToken, String privacyAuthorizationStatus) {
        this.userToken = userToken;
        this.privacyAuthorizationStatus = privacyAuthorizationStatus;
        super.signOld(this);
    }
}
