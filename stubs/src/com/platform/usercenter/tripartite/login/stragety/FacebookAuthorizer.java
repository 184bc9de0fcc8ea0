package com.platform.usercenter.tripartite.login.stragety;

/* Stand-in for the FACEBOOK sign-in SDK (not rebuilt): see SignInServiceStandIn. */

import com.platform.usercenter.tripartite.login.auth.AuthState;

public class FacebookAuthorizer extends SignInServiceStandIn {
    public FacebookAuthorizer() {
        super(AuthState.FACEBOOK);
    }
}
