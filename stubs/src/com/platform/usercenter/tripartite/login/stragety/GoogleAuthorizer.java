package com.platform.usercenter.tripartite.login.stragety;

/* Stand-in for the GOOGLE sign-in SDK (not rebuilt): see SignInServiceStandIn. */

import com.platform.usercenter.tripartite.login.auth.AuthState;

public class GoogleAuthorizer extends SignInServiceStandIn {
    public GoogleAuthorizer() {
        super(AuthState.GOOGLE);
    }
}
