/*
 * Builds a signed request for verify-code login. The constructor stores the process token, code,
 * captcha and ticket as given, adds the supported login packages from the app context, and calls
 * sign once every field is set.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.data.request.BaseRequestBean;
import com.platform.usercenter.utils.PackageUtil;

@Keep
public class ValidateVerifyCodeLoginBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public String processToken;
        public String[] packages;
        public String verifyCode;
        public String captchaCode;
        public String ticketNo;

        /**
         * Unlike the password request, verifyCode is stored unchanged, with no digest applied.
         */
        public Request(String processToken, String verifyCode, String captchaCode, String ticketNo) {
            this.processToken = processToken;
            this.verifyCode = verifyCode;
            this.captchaCode = captchaCode;
            this.ticketNo = ticketNo;
            this.packages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
            super.sign(this);
        }
    }
}
