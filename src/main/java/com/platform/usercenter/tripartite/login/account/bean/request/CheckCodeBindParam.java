/*
 * Request for checking a verification code in the binding flow. It sends the mobile number, the
 * country calling code and the code, plus a process token read from preferences.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class CheckCodeBindParam extends BaseThirdRequestBean<CheckCodeBindParam> {
    public String validateCode;
    public String mobile;
    public String countryCallingCode;
    public String processToken;

    public CheckCodeBindParam(String mobile, String countryCallingCode, String validateCode) {
        this.validateCode = validateCode;
        this.mobile = mobile;
        this.countryCallingCode = countryCallingCode;
        // Read inside the constructor before sign(this), so the stored token is part of the signed
        // content.
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // Runs last so that all four public fields are in the signature.
        sign(this);
    }
}
