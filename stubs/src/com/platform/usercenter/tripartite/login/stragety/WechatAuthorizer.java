package com.platform.usercenter.tripartite.login.stragety;

/* Stand-in for the WECHAT sign-in SDK (not rebuilt): see SignInServiceStandIn. */

import com.platform.usercenter.tripartite.login.auth.AuthState;

public class WechatAuthorizer extends SignInServiceStandIn {
    public WechatAuthorizer() {
        super(AuthState.WECHAT);
    }
}
