/*
 * The result holds the bound account's name and avatar as public fields. The request carries the
 * process token and is signed in its constructor after the token is assigned.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The account a number is bound to now (the number-has-account page). */
@Keep
public class RegisterGetUnbindAccountBean {

    @Keep
    public static class RegisterGetUnbindAccountResult {
        public String accountName;
        public String avatarUrl;
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;

        public Request(String processToken) {
            this.processToken = processToken;
            super.sign(this);
        }
    }
}
