/*
 * Builds a signed request for checking a login password. The constructor fills every field and
 * replaces the password with SignUtils.digest of it. It looks up the supported login packages from
 * the app context and calls sign only after all fields are set, so any field sign reads already
 * holds its final value.
 */
package com.platform.usercenter.data;

import android.text.TextUtils;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.data.request.BaseRequestBean;
import com.platform.usercenter.utils.PackageUtil;

@Keep
public class ValidateLoginPasswordBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public String processToken;
        public String password;
        public String accountType;
        public String[] packages;
        public String captchaCode;
        public String ticketNo;

        public Request(String processToken, String password, String accountType, String captchaCode, String ticketNo) {
            this.processToken = processToken;
            // A null or empty password becomes "" and is not digested; only non-empty input is
            // passed to SignUtils.digest.
            this.password = TextUtils.isEmpty(password) ? "" : SignUtils.digest(password);
            this.accountType = accountType;
            this.captchaCode = captchaCode;
            this.ticketNo = ticketNo;
            this.packages = PackageUtil.getSupportLoginPkgs(HtClient.get().getContext());
            super.sign(this);
        }
    }

}
