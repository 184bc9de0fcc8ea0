/*
 * Runs a deferred action only after UserCenterProxy reports a successful sign-in, through its
 * login callback.
 */
package com.heytap.store.deeplink.interceptor;

import com.heytap.store.usercenter.UserCenterProxy;
import com.heytap.store.usercenter.login.ILoginCallback;

/** Lets a link open only for a signed-in user: a signed-out user is sent to sign in first. */
public class LoginInterceptor {

    /**
     * proceed may run after this method returns, once sign-in finishes, or not at all.
     */
    public void intercept(Runnable proceed) {
        UserCenterProxy.getInstance().isLogin(true, new ILoginCallback<Object>() {
            // A failed sign-in runs nothing, so the pending link is dropped without notice.
            @Override
            public void onLoginFailed() {
            }

            @Override
            public void onLoginSuccessed(Object o) {
                proceed.run();
            }
        });
    }
}
