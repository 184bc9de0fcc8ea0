/*
 * Request body with the process token and the channel to send the code by. The channel is passed
 * through exactly as given. Both fields are final and signed in the constructor once set.
 */
package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sends the register flow's code by the given channel (SMS or VOICE). */
@Keep
public class RegisterSendValidateCodeBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String captchaType;

        public Request(String processToken, String captchaType) {
            this.processToken = processToken;
            this.captchaType = captchaType;
            super.sign(this);
        }
    }
}
