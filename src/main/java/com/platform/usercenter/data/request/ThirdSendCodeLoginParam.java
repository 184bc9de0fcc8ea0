/*
 * Parameters for sending a third-party login code. The final captcha type and the process token
 * are set, then the object signs itself.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class ThirdSendCodeLoginParam extends BaseRequestBean<ThirdSendCodeLoginParam> {

    public final String captchaType; // 验证码类型
    public String processToken;

    public ThirdSendCodeLoginParam(String captchaType, String processToken) {
        this.captchaType = captchaType;
        this.processToken = processToken;
        super.sign(this);
    }

}
