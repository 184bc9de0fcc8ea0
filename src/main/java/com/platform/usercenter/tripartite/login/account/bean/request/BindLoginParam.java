/*
 * Bind-login request holding a confirmation flag and a process token read from preferences. It
 * also carries the package list from its base class.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class BindLoginParam extends BaseThirdPackageRequest<BindLoginParam> {
    public String processToken;
    public boolean bindConfirm;

    public BindLoginParam(boolean bindConfirm) {
        this.bindConfirm = bindConfirm;
        // Reads the token stored under "processToken" on each construction. A bean built before
        // that preference changes keeps the old value.
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // Both public fields are set before signing. Changing them afterwards leaves the stored
        // sign value stale.
        sign(this);
    }
}
