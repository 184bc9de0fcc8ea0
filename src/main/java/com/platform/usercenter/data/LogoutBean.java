/*
 * Describes the older signed request for logging out with a user token and password; the response
 * has no fields.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.data.request.BaseOldRequestBean;

@Keep
public class LogoutBean {
    @Keep
    public static class Response {

    }

    @SuppressWarnings("unchecked")
    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        public String userToken;
        public String password;

        public Request(String userToken, String password) {
            this.userToken = userToken;
            // Both fields are assigned before signOld(this), so the signing step sees their final
            // values, and the password is kept only in its SignUtils.sign form.
            this.password = SignUtils.sign(password);
            super.signOld(this);
        }
    }
}
