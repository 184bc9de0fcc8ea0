package com.platform.usercenter.tripartite.login.stragety;

/*
 * Stand-in for the GOOGLE sign-in SDK (not rebuilt): see SignInServiceStandIn. Signing out forgets
 * the account the next sign-in would have answered with, so the user is asked again.
 */

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.platform.usercenter.tripartite.login.auth.AuthState;

public class GoogleAuthorizer extends SignInServiceStandIn {
    public GoogleAuthorizer() {
        super(AuthState.GOOGLE);
    }

    /** Signs the device's Google account out of the app; the task is done when it is. */
    public Task<Void> signOut() {
        answerNext(AuthState.GOOGLE, null);
        return Tasks.forResult(null);
    }
}
