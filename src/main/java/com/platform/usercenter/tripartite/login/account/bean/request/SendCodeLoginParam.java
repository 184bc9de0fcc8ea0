/*
 * Request for sending a login verification code of the given captcha type, with the process token
 * from preferences. It is signed in the constructor.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class SendCodeLoginParam extends BaseThirdRequestBean<SendCodeLoginParam> {
    public String processToken;
    public String captchaType;

    public SendCodeLoginParam(String captchaType) {
        this.captchaType = captchaType;
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // Both fields are assigned before this call, so neither is missing from the signed
        // content.
        sign(this);
    }
}
