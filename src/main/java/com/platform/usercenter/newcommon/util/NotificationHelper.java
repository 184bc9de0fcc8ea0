/*
 * Builds and posts notifications. On Android O and later, getNotificationManager creates a
 * high-importance channel named from app_name_space on every call. The channel id is that same
 * string resolved in the Simplified Chinese locale, so the id does not change with the device
 * language. buildNotification uses this id on O and later, so its notifications land in the
 * channel that notify2 creates through getNotificationManager before posting.
 * buildCompatNotification sets the same fields on a NotificationCompat builder but gives it no
 * channel id.
 */
package com.platform.usercenter.newcommon.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.newcommon.R;

import java.util.Locale;

public class NotificationHelper {

    public static NotificationManager getNotificationManager(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name_space);
            String description = context.getString(R.string.app_name_space);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(getChannelId(context), name, importance);
            mChannel.setDescription(description);
            // Creating a channel whose id already exists updates its name and description and
            // leaves its importance as it was, so the repeated call keeps one channel.
            notificationManager.createNotificationChannel(mChannel);
        }

        return notificationManager;
    }

    public static String getChannelId(Context context) {
        // Example: on a device set to English, the channel's shown name follows English while this
        // id stays the Simplified Chinese text.
        return Utilities.getStringByLocal(context, R.string.app_name_space, Locale.SIMPLIFIED_CHINESE);
    }

    public static NotificationCompat.Builder buildCompatNotification(Context context, String title, String content, int icon, int defaults,
                                                                     boolean autoCancel) {
        // This constructor takes no channel id, so notifications from this builder carry no
        // channel on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        builder.setAutoCancel(autoCancel);
        builder.setContentTitle(title);
        builder.setContentText(content);
        // 0 means no icon was given, and the small icon is then left unset.
        if (0 != icon) {
            builder.setSmallIcon(icon);
        }
        // 0 leaves the builder's defaults untouched; other values, such as
        // Notification.DEFAULT_SOUND flags, are applied as given.
        if (0 != defaults) {
            builder.setDefaults(defaults);
        }
        return builder;
    }

    public static Notification.Builder buildNotification(Context context, String title, String content, int icon, int defaults, boolean autoCancel) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, NotificationHelper.getChannelId(context));
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setAutoCancel(autoCancel);
        builder.setContentTitle(title);
        builder.setContentText(content);
        if (0 != icon) {
            builder.setSmallIcon(icon);
        }
        if (0 != defaults) {
            builder.setDefaults(defaults);
        }
        return builder;
    }

    public static void notify2(Context context, int id, Notification notification) {
        // Goes through getNotificationManager so the channel exists before the notification is
        // posted.
        getNotificationManager(context).notify(id, notification);
    }

}
