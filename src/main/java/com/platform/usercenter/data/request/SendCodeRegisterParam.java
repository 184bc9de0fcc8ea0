/*
 * Parameters for asking the server to send a registration code: the captcha type and process token
 * are assigned, then the object signs itself.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class SendCodeRegisterParam extends BaseRequestBean<SendCodeRegisterParam> {
    public final String captchaType;
    public String processToken;

    public SendCodeRegisterParam(String captchaType, String processToken) {
        this.captchaType = captchaType;
        this.processToken = processToken;
        super.sign(this);
    }
}
