/*
 * Sends account broadcasts either to every receiver or, when a component-safe permission name is
 * set, only to receivers holding it.
 */
package com.platform.usercenter.support;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.platform.usercenter.utils.NotificationConstants;

/**
 * Sends the account broadcasts: plain ones, and component-safe ones that only receivers holding
 * the component-safe permission get.
 */
public class BroadcastUtils {
    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void sendComponentSafeBroadcast(Context context, Intent intent) {
        String permission = NotificationConstants.getComponentSafe();
        // A null or empty permission name means no permission is required, so every matching
        // receiver gets the broadcast.
        context.sendBroadcast(intent, TextUtils.isEmpty(permission) ? null : permission);
    }
}
