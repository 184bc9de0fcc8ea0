/*
 * Registration-check request. It sends the mobile number, country calling code and captcha code, a
 * fixed captchaSource, and the saved process token, all signed together.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class CheckRegisterParam extends BaseThirdRequestBean<CheckRegisterParam> {
    public String mobile;
    public String countryCallingCode;
    public String captchaCode;
    /**
     * Fixed to "app" for every instance and included in the signed content.
     */
    public String captchaSource = "app";
    public String processToken = PreferenceUtil.getString(AppContext.context,
            "processToken");

    public CheckRegisterParam(String mobile, String countryCallingCode, String captchaCode) {
        this.mobile = mobile;
        this.countryCallingCode = countryCallingCode;
        this.captchaCode = captchaCode;
        // The three caller values are assigned before signing, alongside the two initialized
        // fields.
        sign(this);
    }
}
