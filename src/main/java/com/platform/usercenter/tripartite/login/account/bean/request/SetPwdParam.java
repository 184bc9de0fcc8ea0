/*
 * Request for setting a password. It pairs the caller's password with the process token saved in
 * preferences and signs both at construction.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class SetPwdParam extends BaseThirdRequestBean<SetPwdParam> {
    public String password;
    public String processToken;

    public SetPwdParam(String password) {
        this.password = password;
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // Runs after both fields are assigned, so the signature covers the password and the token.
        sign(this);
    }
}
