/*
 * Picks a network error code for a failed page and turns a code into the user-facing tip, both
 * through NetworkUtil.
 */
package com.platform.usercenter.uws.util;

import android.content.Context;

import com.platform.usercenter.utils.NetworkUtil;

/**
 * Why a page can't load when the connection check fails: 0 airplane mode, 3 no connection (the
 * status codes of NetworkUtil.getNetworkStatusTip).
 */
public final class NetworkErrorUtil {
    private NetworkErrorUtil() {
    }

    public static int getErrorCode(Context context) {
        // Boolean.TRUE.equals reads any answer but true, null included, as not in airplane mode,
        // so the code falls to 3.
        return Boolean.TRUE.equals(NetworkUtil.isAirplaneModeOn(context)) ? 0 : 3;
    }

    public static String getErrorMessage(Context context, int errorCode) {
        return NetworkUtil.getNetworkStatusTip(context, errorCode);
    }
}
