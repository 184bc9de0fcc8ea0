/*
 * Groups the register-code check: the request sends the process token and the typed code and is
 * signed at creation, and the result hands back the token that the next register step must send.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Checks the code texted in a register flow; the answer carries the flow's next token. */
@Keep
public class VerifyRegisterVerifyCodeBean {

    @Keep
    public static class VerifyRegisterVerifyCodeResult {
        private String nextProcessToken;

        public String getNextProcessToken() {
            return nextProcessToken;
        }
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String validateCode;

        public Request(String processToken, String validateCode) {
            this.processToken = processToken;
            this.validateCode = validateCode;
            // Signed only after both fields are assigned, because sign receives this object.
            super.sign(this);
        }
    }
}
