/*
 * Returns Build.BRAND; the context argument is not read.
 */
package com.heytap.upgrade.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {

    public static String getBrand(Context context) {
        return Build.BRAND;
    }
}
