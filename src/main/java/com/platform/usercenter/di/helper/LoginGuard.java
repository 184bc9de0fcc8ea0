/*
 * Holds a context, and in check asks ErrorMessages whether a network is available. When none is,
 * it shows the no-network toast and returns false.
 */
package com.platform.usercenter.di.helper;

import android.content.Context;

import com.platform.usercenter.ac.utils.ErrorMessages;
import com.platform.usercenter.account.R;
import com.platform.usercenter.tools.ui.ToastUtils;

/** Checks what a login needs before the user starts one: without a network the user is told at once. */
public class LoginGuard {
    private final Context context;

    public LoginGuard(Context context) {
        this.context = context;
    }

    /** Whether a login can go ahead (false after telling the user there is no network). */
    public boolean check() {
        // No other condition is checked, so any available network lets the login go ahead.
        if (!ErrorMessages.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, R.string.dialog_net_error_title);
            return false;
        }
        return true;
    }
}
