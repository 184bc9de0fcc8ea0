/*
 * Request body with the process token and the password, both final, signed in the constructor
 * after they are set. It has the same shape as RegisterAndLoginBean.Request.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The register flow's last step: the password, then the account is created and signed in. */
@Keep
public class RegisterSaveAndCreateUserBean {

    @Keep
    public static class Request extends BasePackageRequest<Request> {
        private final String processToken;
        private final String password;

        public Request(String processToken, String password) {
            this.processToken = processToken;
            this.password = password;
            super.sign(this);
        }
    }
}
