/*
 * Builds a new-style signed request that checks registration for a mobile number, carrying process
 * tokens, calling code and captcha code.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckRegisterParam extends BaseRequestBean<CheckRegisterParam> {
    public String processToken;
    public String mobile;
    public String countryCallingCode;
    public String captchaCode;
    public String onekeyProcessToken;


    /**
     * The fields are public, but signing happens only here, so values changed afterwards are not
     * covered by the stored signature.
     */
    public CheckRegisterParam(String processToken,
                              String mobile,
                              String countryCallingCode,
                              String captchaCode,
                              String onekeyProcessToken) {
        this.processToken = processToken;
        this.mobile = mobile;
        this.countryCallingCode = countryCallingCode;
        this.captchaCode = captchaCode;
        this.captchaCode = captchaCode;
        this.onekeyProcessToken = onekeyProcessToken;
        super.sign(this);
    }
}
