/*
 * Only the nested result type holds data. It has no setters, so its getters return what the reply
 * filled in, or null and 0 when the reply left a field out.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The answer to a register code sent by SMS or voice: the flow's next token and the code's length. */
@Keep
public class RegisterSendVerifyCodeBean {

    @Keep
    public static class RegisterSendVerifyCodeResult {
        private String nextProcessToken;
        private int codeLength;

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public int getCodeLength() {
            return codeLength;
        }
    }
}
