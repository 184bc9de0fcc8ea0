/*
 * AuthorizeManager picks one implementation per request code and calls authorize on it. The host
 * screen's activity results are then passed to the same instance.
 */
package com.platform.usercenter.tripartite.login.auth;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

/** One third-party sign-in service: starts its sign-in and takes the result of the screen it opened. */
public interface Authorizer {
    void authorize(Activity activity, AuthListener<AuthorizedBean> listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
