package com.platform.usercenter.verify.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/** The verify pages' resources: laid out at the standard font scale, whatever the system's. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Resources wrap(Context context, Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
