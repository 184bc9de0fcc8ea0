package com.platform.usercenter.tripartite.login.stragety;

/* Stand-in for the LINE sign-in SDK (not rebuilt): see SignInServiceStandIn. */

import com.platform.usercenter.tripartite.login.auth.AuthState;

public class LineAuthorizer extends SignInServiceStandIn {
    public LineAuthorizer() {
        super(AuthState.LINE);
    }
}
