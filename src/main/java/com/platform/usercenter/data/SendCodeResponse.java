/*
 * Response data for sending a code, holding only the length of the expected verification code.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SendCodeResponse {

    @Keep
    public static class Data {
        /**
         * Verify code length.
         */
        public int length;
    }
}
