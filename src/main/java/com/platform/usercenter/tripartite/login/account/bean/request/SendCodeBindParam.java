/*
 * Request for sending a verification code in the binding flow. It carries the mobile number,
 * country calling code, captcha type and saved process token, and is signed when built.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class SendCodeBindParam extends BaseThirdRequestBean<SendCodeBindParam> {
    /**
     * A field initializer, so the token is already set when the constructor calls sign(this).
     */
    public String processToken = PreferenceUtil.getString(AppContext.context,
            "processToken");
    public String mobile;
    public String countryCallingCode;
    public String captchaType;

    public SendCodeBindParam(String mobile, String countryCallingCode, String captchaType) {
        this.mobile = mobile;
        this.countryCallingCode = countryCallingCode;
        this.captchaType = captchaType;
        // Runs after the three caller values are assigned. All four fields feed the signature.
        sign(this);
    }
}
