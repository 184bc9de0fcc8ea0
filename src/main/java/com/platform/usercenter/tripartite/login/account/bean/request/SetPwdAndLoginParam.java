/*
 * Request for setting a password and logging in. It sends country, birthday and password, plus the
 * process token from preferences and the base class package list, all signed together.
 */
package com.platform.usercenter.tripartite.login.account.bean.request;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.prefs.PreferenceUtil;

@Keep
public class SetPwdAndLoginParam extends BaseThirdPackageRequest<SetPwdAndLoginParam> {
    public String country;
    public String birthday;
    public String password;
    public String processToken;

    public SetPwdAndLoginParam(String country, String birthday, String password) {
        this.country = country;
        this.birthday = birthday;
        this.password = password;
        // Read after the three caller values but before signing, so the token is included.
        this.processToken = PreferenceUtil.getString(AppContext.context,
                "processToken");
        // At this point the inherited packages array is already filled by the base class field
        // initializer.
        sign(this);
    }
}
