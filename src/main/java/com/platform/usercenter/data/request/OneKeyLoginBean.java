/*
 * Wraps the error data a one-key login can carry. Its only field is the redirect page, readable
 * through a getter.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** The error data a failed login or register of this kind carries (held by {@code UserInfo}). */
@Keep
public class OneKeyLoginBean {

    @Keep
    public static class OnekeyLoginErrorData {
        private String redirectUrl;

        /** The page that verifies the user when the one-key login asks for it. */
        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
