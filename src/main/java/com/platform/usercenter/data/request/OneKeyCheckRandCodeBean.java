/*
 * Holds the one-key rand-code check's result. On success it carries the login token, the masked
 * and full number, and the calling code. On the no-account error it carries an OnekeyErrorData
 * with the number and the register flow's token. Both classes have only getters, so their values
 * come entirely from the answer.
 */
package com.platform.usercenter.data.request;

/** The one-key server's answer, handed on as JSON by the upward provider. */
public class OneKeyCheckRandCodeBean {
    public static class Result {
        private String processToken;
        private String mobile;
        private String originalMobile;
        private String countryCallingCode;
        /**
         * Stays null unless the answer carries error data.
         */
        private OnekeyErrorData errorData;

        /** The login flow's token for the verified number. */
        public String getProcessToken() {
            return processToken;
        }

        /** The verified number as shown (masked). */
        public String getMobile() {
            return mobile;
        }

        /** The verified number in full. */
        public String getOriginalMobile() {
            return originalMobile;
        }

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        /** With error 3031 (the number has no account): what registering it needs. */
        public OnekeyErrorData getErrorData() {
            return errorData;
        }
    }

    /** The number that has no account yet, and the register flow's token. */
    public static class OnekeyErrorData {
        private String mobile;
        private String countryCallingCode;
        /**
         * The register flow's token. It is distinct from Result.getProcessToken, which belongs to
         * the login flow.
         */
        private String processToken;

        public String getMobile() {
            return mobile;
        }

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public String getProcessToken() {
            return processToken;
        }
    }
}
