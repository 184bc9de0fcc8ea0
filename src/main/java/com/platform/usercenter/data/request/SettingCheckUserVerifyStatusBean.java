/*
 * Defines the real-name status strings, a request signed through signOld, and a response whose
 * isVerified result comes from comparing certificateStatus with the unauthenticated marker.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SettingCheckUserVerifyStatusBean {

    //  实名状态
    public static final String AUTHENTICATED = "AUTHENTICATED";

    public static final String UNAUTHENTICATED = "UNAUTHENTICATED";

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            super.signOld(this);
        }
    }

    @Keep
    public static class UserVerifyStatusResponse {
        public String realName;
        public String idNumber;
        public String certificateStatus;

        public UserVerifyStatusResponse(String realName, String idNumber, String certificateStatus) {
            this.realName = realName;
            this.idNumber = idNumber;
            this.certificateStatus = certificateStatus;
        }

        public boolean isVerified() {
            // Only an exact match with UNAUTHENTICATED yields false. Because equals is called on
            // the constant, null, AUTHENTICATED or any other string all yield true.
            return !UNAUTHENTICATED.equals(certificateStatus);
        }
    }
}
