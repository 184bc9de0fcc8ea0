/*
 * Shows short toasts of a resource id or a message; the extra names all lead to two show methods,
 * and none of them shows anything for a null context.
 */
package com.platform.usercenter.tools.ui;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of a string resource. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    /** A short toast of a message (a server's error text); nothing for an empty one. */
    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void show(Context context, String text) {
        // A null or empty text shows nothing.
        if (context != null && text != null && !text.isEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** A server's error message, or its code when it sent no message. */
    public static void show(Context context, String message, String code) {
        // An empty message falls back to the code: message "" and code "1001" show "1001"; when
        // both are empty, no toast appears.
        show(context, message != null && !message.isEmpty() ? message : code);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showTextToast(Context context, String message) {
        show(context, message);
    }

    public static void showMessageRes(Context context, int resId) {
        show(context, resId);
    }
}
