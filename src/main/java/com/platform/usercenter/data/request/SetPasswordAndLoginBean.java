/*
 * Request for setting a password and logging in within a process. The password is stored as
 * passed, with no digest step, and signing follows the assignments.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SetPasswordAndLoginBean {

    @Keep
    public static class Request extends BasePackageRequest<Request> {

        private String processToken;
        private String password;

        public Request(String processToken, String password) {
            this.processToken = processToken;
            this.password = password;
            super.sign(this);
        }
    }
}
