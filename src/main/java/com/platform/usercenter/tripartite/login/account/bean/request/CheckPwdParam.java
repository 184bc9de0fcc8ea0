/*
 * Password-check request carrying the password and the process token saved in preferences. It is
 * signed at construction.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class CheckPwdParam extends BaseThirdRequestBean<CheckPwdParam> {
    public String password;
    /**
     * Initialized before the constructor body runs, so the token is present when sign(this)
     * executes.
     */
    public String processToken = PreferenceUtil.getString(AppContext.context,
            "processToken");

    public CheckPwdParam(String password) {
        this.password = password;
        // The password is assigned first, so it is included in the signed content.
        sign(this);
    }
}
