/*
 * Shows short-lived toasts from a text or from a string resource, which is resolved through the
 * given context first.
 */
package com.heytap.store.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int textId) {
        show(context, context.getString(textId));
    }
}
