/*
 * Request and response for sending a verification code. The request assigns the process token and
 * account type before super.sign(this), and the reply returns the code length and the next process
 * token.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.request.BaseRequestBean;

/**
 * 发送验证码
 */
@Keep
public class SendVerifyCodeBean {
    @Keep
    public static class Response {
        public int codeLength;
        public String nextProcessToken;
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public String processToken;
        public String accountType;

        public Request(String processToken, String accountType) {
            this.processToken = processToken;
            this.accountType = accountType;
            super.sign(this);
        }
    }
}
