/*
 * Request for checking a registration verification code, with a process token from preferences.
 * The bean is signed in its constructor.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class CheckRegisterCodeParam extends BaseThirdRequestBean<CheckRegisterCodeParam> {

    public CheckRegisterCodeParam(String validateCode) {
        this.validateCode = validateCode;
        // The token field declared below is still set before this call, because field initializers
        // run before the constructor body.
        sign(this);
    }

    public String validateCode;
    /**
     * Read once per instance from the "processToken" preference.
     */
    public String processToken = PreferenceUtil.getString(AppContext.context,
            "processToken");
}
