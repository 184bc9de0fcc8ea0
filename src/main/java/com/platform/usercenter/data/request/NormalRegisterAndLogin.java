/*
 * Request body for the free-password register. It carries the number's calling code and region,
 * the register type, the verify and process tokens, and the sslLocate flag. All fields are final
 * and assigned once in the constructor, which signs the object as its last step.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Registers the verified number without a password and signs it in (the free-password register). */
@Keep
public class NormalRegisterAndLogin {

    @Keep
    public static class Request extends BasePackageRequest<Request> {
        private final String countryCallingCode;
        private final String region;
        private final String registerType;
        private final String verifyProcessToken;
        private final String processToken;
        private final boolean sslLocate;

        public Request(String countryCallingCode, String region, String registerType, String verifyProcessToken,
                       String processToken, boolean sslLocate) {
            this.countryCallingCode = countryCallingCode;
            this.region = region;
            this.registerType = registerType;
            this.verifyProcessToken = verifyProcessToken;
            this.processToken = processToken;
            this.sslLocate = sslLocate;
            // Must stay the last statement, because signing sees only the fields assigned before
            // it.
            super.sign(this);
        }
    }
}
