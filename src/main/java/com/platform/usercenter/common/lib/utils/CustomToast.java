/*
 * Shows short toasts from a resource id or from text, and does nothing for a null context. Each
 * toast uses the application context, so it does not hold on to the screen that asked for it.
 */
package com.platform.usercenter.common.lib.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public static void showToast(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    /** A toast placed by the given gravity (Gravity.CENTER and so on). */
    public static void showToast(Context context, int gravity, int resId) {
        if (context != null) {
            Toast toast = Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
            // Zero x and y offsets place the toast exactly at the gravity's position.
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }

    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
