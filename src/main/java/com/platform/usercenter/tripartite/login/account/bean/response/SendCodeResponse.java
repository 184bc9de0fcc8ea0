/*
 * Response model for sending a verification code. Its Data carries one int length value.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SendCodeResponse {
    @Keep
    public static class Data {
        /**
         * Defaults to 0 when the payload does not provide it.
         */
        public int length;
    }
}
