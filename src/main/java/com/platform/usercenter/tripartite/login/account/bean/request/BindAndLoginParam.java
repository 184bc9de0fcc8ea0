/*
 * Bind-and-login request with a confirmation flag. The process token is read from preferences, and
 * the bean carries the base package list and signature.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class BindAndLoginParam extends BaseThirdPackageRequest<BindAndLoginParam> {
    /**
     * A field initializer, so it runs before the constructor body and is set by the time
     * sign(this) is called.
     */
    private final String processToken = PreferenceUtil.getString(AppContext.context,
            "processToken");
    private final boolean bindConfirm;

    public BindAndLoginParam(boolean bindConfirm) {
        this.bindConfirm = bindConfirm;
        // Called after bindConfirm is assigned so that the flag is included in the signed content.
        sign(this);
    }
}
