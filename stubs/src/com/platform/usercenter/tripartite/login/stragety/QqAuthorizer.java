package com.platform.usercenter.tripartite.login.stragety;

/* Stand-in for the QQ sign-in SDK (not rebuilt): see SignInServiceStandIn. */

import com.platform.usercenter.tripartite.login.auth.AuthState;

public class QqAuthorizer extends SignInServiceStandIn {
    public QqAuthorizer() {
        super(AuthState.QQ);
    }
}
