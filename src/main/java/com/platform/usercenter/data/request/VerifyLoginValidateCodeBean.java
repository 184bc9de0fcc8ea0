/*
 * Groups the code-login request: the flow's process token, the code the user typed and the ticket
 * number, all set in the constructor before the object is signed.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** Code login: the code texted for the login flow's process token. */
@Keep
public class VerifyLoginValidateCodeBean {

    @Keep
    public static class Request extends BasePackageRequest<Request> {
        private String processToken;
        private String validateCode;
        private String ticketNo;

        public Request(String processToken, String validateCode, String ticketNo) {
            this.processToken = processToken;
            this.validateCode = validateCode;
            this.ticketNo = ticketNo;
            // sign runs last, once all three fields are set.
            super.sign(this);
        }
    }
}
