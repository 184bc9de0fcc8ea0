/*
 * Request body for the one-key register: calling code, region, number, process token, client id
 * and operator code. The fields are final and set once, and the constructor signs only after all
 * six are assigned.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Registers the SIM's number without a password and signs it in (the one-key free-password register). */
@Keep
public class OneKeyRegisterAndLogin {

    @Keep
    public static class Request extends BasePackageRequest<Request> {
        private final String countryCallingCode;
        private final String region;
        private final String mobile;
        private final String processToken;
        private final String clientId;
        private final String operatorNameCode;

        public Request(String countryCallingCode, String region, String mobile, String processToken, String clientId,
                       String operatorNameCode) {
            this.countryCallingCode = countryCallingCode;
            this.region = region;
            this.mobile = mobile;
            this.processToken = processToken;
            this.clientId = clientId;
            this.operatorNameCode = operatorNameCode;
            // Keep this last, so the object being signed already holds every field above.
            super.sign(this);
        }
    }
}
