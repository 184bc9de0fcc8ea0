/*
 * Builds a settings intent for this app's package and starts it either for a result or as a plain
 * start, depending on the context and the request code.
 */
package com.platform.usercenter.newcommon.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant permissions. A request
 * code of 0 or more asks the activity for a result.
 */
public class PermissionSettingsHelper {

    public static void startPermissionSettings(Context context, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Only an activity can receive a result, so a negative code or a non-activity context
        // falls through to a plain start.
        if (context instanceof Activity && requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                // Outside an activity there is no task to join, so a new task is required or
                // startActivity fails.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
