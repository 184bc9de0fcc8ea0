/*
 * Request for checking a login verification code. It pairs the code from the caller with the
 * process token saved in preferences, and is signed when built.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class CheckLoginCodeParam extends BaseThirdRequestBean<CheckLoginCodeParam> {
    public String validateCode;
    public String processToken;

    public CheckLoginCodeParam(String validateCode) {
        this.validateCode = validateCode;
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // Runs after both fields are assigned. Reassigning the public fields afterwards would not
        // update sign.
        sign(this);
    }
}
