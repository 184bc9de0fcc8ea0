/*
 * Shows a short toast for a server error. The int form turns the code into a String and goes
 * through the String form.
 */
package com.platform.usercenter.ac.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Shows a server error to the user: its message, or the code when the server sent none. */
public final class ErrorCodeChecker {
    private ErrorCodeChecker() {
    }

    public static void handleError(Context context, String code, String message) {
        // A null or empty message falls back to the code, e.g. code "3001" with message "" shows
        // 3001.
        Toast.makeText(context, TextUtils.isEmpty(message) ? code : message, Toast.LENGTH_SHORT).show();
    }

    public static void handleError(Context context, int code, String message) {
        handleError(context, String.valueOf(code), message);
    }
}
