/*
 * A single shared manager turns a request code into a new Authorizer and starts its sign-in. It
 * keeps that Authorizer in current, so the host screen can later reach it through
 * getCurrentAuthorize and pass it activity results. The host activity is held only through a weak
 * reference, so the manager does not keep a closed screen alive. release clears both the
 * authorizer and the host.
 */
package com.platform.usercenter.tripartite.login.auth;

import android.app.Activity;

import com.platform.usercenter.tripartite.login.stragety.FacebookAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.GoogleAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.LineAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.QqAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.WechatAuthorizer;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

import java.lang.ref.WeakReference;

/**
 * Picks the sign-in service by the request code the buttons use (1003 Google, 64206 Facebook, 1005
 * Line, 11101 and 10100 QQ, 1004 WeChat) and keeps it while its sign-in runs, so that the host's
 * activity results reach it.
 */
public final class AuthorizeManager {
    private static final AuthorizeManager INSTANCE = new AuthorizeManager();

    /**
     * Starts empty, so host.get() returns null until init is called.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);
    private Authorizer current;

    private AuthorizeManager() {
    }

    public static AuthorizeManager getInstance() {
        return INSTANCE;
    }

    /** The screen the next sign-in runs from; the second argument is not used. */
    public void init(Activity activity, Object options) {
        host = new WeakReference<>(activity);
    }

    public void authorize(Activity activity, int requestCode, AuthListener<AuthorizedBean> listener) {
        // Each call replaces the previous authorizer, even for an unknown code. In that case
        // current becomes null, and the earlier sign-in can no longer be found through
        // getCurrentAuthorize.
        current = create(requestCode);
        if (current == null) {
            listener.onError("no sign-in service for request code " + requestCode);
            return;
        }
        // An activity passed here wins. Otherwise the screen given to init is used, if it still
        // exists.
        current.authorize(activity != null ? activity : host.get(), listener);
    }

    public Authorizer getCurrentAuthorize() {
        return current;
    }

    public void release() {
        current = null;
        host = new WeakReference<>(null);
    }

    private static Authorizer create(int requestCode) {
        switch (requestCode) {
            case 1003:
                return new GoogleAuthorizer();
            case 64206:
                return new FacebookAuthorizer();
            case 1005:
                return new LineAuthorizer();
            case 11101:
            case 10100:
                return new QqAuthorizer();
            case 1004:
                return new WechatAuthorizer();
            // Any other code, for example 0, yields null, and authorize then reports it through
            // onError.
            default:
                return null;
        }
    }
}
