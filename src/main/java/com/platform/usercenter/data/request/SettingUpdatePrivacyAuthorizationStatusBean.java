/*
 * Request carrying the user token and a privacy authorization status as a plain int, signed
 * through signOld. The shown code places no range on the int.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingUpdatePrivacyAuthorizationStatusBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;
        private int privacyAuthorizationStatus;

        public Request(String userToken, int privacyAuthorizationStatus) {
            this.userToken = userToken;
            this.privacyAuthorizationStatus = privacyAuthorizationStatus;
            super.signOld(this);
        }
    }
}
