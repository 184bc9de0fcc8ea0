/*
 * Request for sending a registration verification code. It carries the captcha type and the saved
 * process token, and is signed at construction.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class SendCodeRegisterParam extends BaseThirdRequestBean<SendCodeRegisterParam> {
    public String captchaType;
    public String processToken;

    public SendCodeRegisterParam(String captchaType) {
        this.captchaType = captchaType;
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // Keep this call after both assignments. A field set later would be left out of the
        // signature.
        sign(this);
    }
}
