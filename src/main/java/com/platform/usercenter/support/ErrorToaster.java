/*
 * Shows a server error as a single toast through ErrorTipsUtil, passing the error code and the
 * server's message; it returns nothing.
 */
package com.platform.usercenter.support;

import android.content.Context;

import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * Tells the user a server error: the server's own text where it gave one, else the app's tip for the
 * code. The redirect URL (a page that explains the error) is not opened from a toast.
 */
public class ErrorToaster {

    public static void showError(Context context, String errorCode, String errorMsg, String redirectUrl) {
        ErrorTipsUtil.showErrorToast(context, errorCode, errorMsg);
    }
}
