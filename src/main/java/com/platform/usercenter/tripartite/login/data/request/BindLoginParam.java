/*
 * Request body for a bind-login, built once and signed in its constructor.
 */
package com.platform.usercenter.tripartite.login.data.request;

import com.platform.usercenter.tripartite.login.account.bean.request.BaseThirdPackageRequest;

/** Logs in with the account a third-party one is bound to, in the given process. */
public class BindLoginParam extends BaseThirdPackageRequest<BindLoginParam> {
    public String processToken;
    public boolean bindConfirm;

    public BindLoginParam(String processToken, boolean bindConfirm) {
        this.processToken = processToken;
        this.bindConfirm = bindConfirm;
        // sign runs only after both fields are assigned. A field changed later is not signed again
        // by this class.
        sign(this);
    }
}
