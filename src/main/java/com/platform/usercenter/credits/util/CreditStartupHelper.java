/*
 * On the market's first load, asks the server again for the current account's sign-in state. No
 * request is made when the activity is null or no ssoid is held.
 */
package com.platform.usercenter.credits.util;

import android.app.Activity;
import android.text.TextUtils;

/**
 * What the credit module does when the market first loads in a screen: the signed-in account's
 * sign-in state and balance are fetched again, since the market may have changed them.
 */
public final class CreditStartupHelper {
    private CreditStartupHelper() {
    }

    public static void onFirstLoad(Activity activity) {
        String ssoid = CreditAccount.getInstance().getSsoid();
        if (activity != null && !TextUtils.isEmpty(ssoid)) {
            CreditHelper.refreshSignIn(activity, ssoid);
        }
    }
}
