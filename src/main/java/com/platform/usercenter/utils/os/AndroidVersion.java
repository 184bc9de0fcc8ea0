package com.platform.usercenter.utils.os;

import android.os.Build;

/**
 * The platform's API level.
 */
public class AndroidVersion {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
