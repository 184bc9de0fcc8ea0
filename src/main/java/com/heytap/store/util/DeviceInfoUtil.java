package com.heytap.store.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.platform.usercenter.tools.device.DeviceUtils2;

import java.util.Locale;

/** Screen size and system facts the store's pages lay out by. */
public final class DeviceInfoUtil {
    public static int screenWidth;
    public static int screenHeight;

    static {
        initConfig(null);
    }

    private DeviceInfoUtil() {
    }

    /** Reads the screen size from the context's display (the system's when none is given). */
    public static void initConfig(Context context) {
        DisplayMetrics metrics = context == null ? Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /** The system UI version's major number, 0 when the system does not tell it. */
    public static int getColorOSVersion() {
        String version = DeviceUtils2.getColorOSVersion();
        if (version == null) {
            return 0;
        }
        String digits = version.replaceAll("^[^0-9]*", "");
        int end = 0;
        while (end < digits.length() && Character.isDigit(digits.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(digits.substring(0, end));
    }

    /** Whether the phone's language is Uyghur (a right-to-left layout). */
    public static boolean isUgLanguage() {
        return "ug".equals(Locale.getDefault().getLanguage());
    }
}
