/*
 * Gives the account pages two network checks to run before a request.
 */
package com.platform.usercenter.ac.utils;

import android.content.Context;

import com.platform.usercenter.common.net.NetworkUtils;

/** The checks the account pages make before a request whose failure they would report. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * Answers exactly as isNetworkAvailable does, from the same NetworkUtils call.
     */
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
