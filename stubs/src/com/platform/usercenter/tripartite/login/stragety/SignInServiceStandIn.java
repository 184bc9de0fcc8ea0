package com.platform.usercenter.tripartite.login.stragety;

/*
 * Stand-in for the third-party sign-in SDKs (QQ, WeChat, Facebook, Google, Line), which are not
 * rebuilt here: no sign-in screen opens. A sign-in hands back the account a test set up with
 * answerNext(service, bean) (its own call), once; without one the user cancels.
 */

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.tripartite.login.auth.AuthListener;
import com.platform.usercenter.tripartite.login.auth.AuthResult;
import com.platform.usercenter.tripartite.login.auth.Authorizer;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

import java.util.HashMap;
import java.util.Map;

public abstract class SignInServiceStandIn implements Authorizer {
    private static final Map<String, AuthorizedBean> NEXT = new HashMap<>();

    private final String service;

    SignInServiceStandIn(String service) {
        this.service = service;
    }

    /** The account the service's next sign-in answers with. */
    public static synchronized void answerNext(String service, AuthorizedBean bean) {
        NEXT.put(service, bean);
    }

    @Override
    public void authorize(Activity activity, AuthListener<AuthorizedBean> listener) {
        AuthorizedBean bean;
        synchronized (SignInServiceStandIn.class) {
            bean = NEXT.remove(service);
        }
        if (bean == null) {
            listener.onCancel();
        } else {
            listener.onSuccess(new AuthResult<>(bean));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
