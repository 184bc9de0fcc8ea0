/*
 * Opens account pages through ARouter by route path, so callers need not know the target classes.
 */
package com.platform.usercenter.ac.support.navigation;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the account pages by their routes. */
public final class AccountPageNavigator {
    private AccountPageNavigator() {
    }

    /** The half-screen login page. */
    public static void openHalfLogin(Context context) {
        // The path must match the route that the login page registers.
        ARouter.getInstance().build("/account/login/half_login").navigation(context);
    }
}
