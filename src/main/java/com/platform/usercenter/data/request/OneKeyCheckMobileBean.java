/*
 * Holds the one-key mobile check's result. A success carries the next step, the flow token, the
 * number and any bound account. An error carries error data with the number that already has an
 * account. Result has only getters, and in code the only way to build one is withError, which
 * fills errorData alone.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.data.UnbindAccountBean;

/** The one-key server's answer, handed on as JSON by the upward provider. */
public class OneKeyCheckMobileBean {
    public static class Result {
        /** The register flow's token, handed on to the next step. */
        private String processToken;
        /** "REBIND" when the number is bound to another account, else the register step. */
        private String nextStep;
        private String mobile;
        private String countryCallingCode;
        /** The account the number is bound to now (nextStep "REBIND"). */
        private UnbindAccountBean unbindAccount;
        /** With an error: the number that already has an account. */
        private AccountCheckErrorData errorData;

        public String getProcessToken() {
            return processToken;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public UnbindAccountBean getUnbindAccount() {
            return unbindAccount;
        }

        public AccountCheckErrorData getErrorData() {
            return errorData;
        }

        /** A refusal's answer: the error data its screens read. */
        public static Result withError(AccountCheckErrorData errorData) {
            // Every other field stays null, so callers must check getErrorData before relying on
            // the success getters.
            Result result = new Result();
            result.errorData = errorData;
            return result;
        }
    }

    /** The error answer's data: the number checked and its calling code. */
    public static class AccountCheckErrorData {
        /**
         * Spelled countryCodeCall here, unlike countryCallingCode in Result. Code that moves
         * values between the two must use each class's own getter.
         */
        private String countryCodeCall;
        private String mobile;

        public String getCountryCodeCall() {
            return countryCodeCall;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
