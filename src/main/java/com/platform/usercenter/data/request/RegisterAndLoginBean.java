/*
 * Pairs an empty error-data type with the request that sets the register flow's password. The
 * request holds the process token and the password, both final and signed once they are set.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** The error data a failed login or register of this kind carries (held by {@code UserInfo}). */
@Keep
public class RegisterAndLoginBean {

    @Keep
    public static class ErrorData {
    }

    /** The register flow's password; the account is created and signed in. */
    @Keep
    public static class Request extends BasePackageRequest<Request> {
        private final String processToken;
        private final String password;

        public Request(String processToken, String password) {
            this.processToken = processToken;
            this.password = password;
            super.sign(this);
        }
    }
}
