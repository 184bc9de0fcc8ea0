/*
 * Request for verifying the login password within a process. It stores a digest of the password
 * with the process token and ticket number before signing.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.network.sign.SignUtils;

@Keep
public class VerifyLoginPasswordBean {
    @Keep
    public static class Request extends BasePackageRequest<Request> {
        private String processToken;
        private String password;
        private String ticketNo;

        /**
         * @param password 密码，存入前先做摘要
         */
        public Request(String processToken, String password, String ticketNo) {
            this.processToken = processToken;
            // The digest is computed before sign runs, so signing sees the digest rather than the
            // argument.
            this.password = SignUtils.digest(password);
            this.ticketNo = ticketNo;
            super.sign(this);
        }
    }
}
