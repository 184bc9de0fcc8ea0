/*
 * Pairs the signed request for sending a registration verification code with its read-only result.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SendRegisterVerifyCodeBean {

    @Keep
    public static class SendRegisterVerifyCodeResult {
        /**
         * No setter or constructor assigns these fields, so until something fills them they read
         * as null, false and 0.
         */
        private String nextProcessToken;
        private boolean autoRegister;
        private int codeLength;

        public int getCodeLength() {
            return codeLength;
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public boolean isAutoRegister() {
            return autoRegister;
        }
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private String processToken, captchaType;

        public Request(String processToken, String captchaType) {
            this.processToken = processToken;
            this.captchaType = captchaType;
            // Called last, so both fields already hold their values when this is passed to sign.
            super.sign(this);
        }
    }
}
