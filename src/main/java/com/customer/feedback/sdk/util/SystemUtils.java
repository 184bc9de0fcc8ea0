/*
 * Static helpers: a reflective system-property read, a ROM version parse and an
 * international-build check built from a fixed brand string, a night-mode test and a null-or-empty
 * test. A network-reminder flag is kept in the private "feedback_setting" preferences and reads
 * true until setNetworkReminder stores a value.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemUtils {

    /**
     * Reads system property.
     */
    public static String getSystemProperty(String key, String defValue) throws IllegalArgumentException {
        String result = defValue;
        try {
            // SystemProperties is hidden from the public SDK, so it is reached by reflection; any
            // failure except IllegalArgumentException, including a null key or default, returns
            // defValue.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // The Class object can serve as receiver only because get is static, and Method.invoke
            // ignores the receiver for static methods.
            result = (String) (get.invoke(c, new String(key), new String(defValue)));
        } catch (IllegalArgumentException iAE) {
            throw iAE;
        } catch (Exception E) {
            result = defValue;
        }
        return result;
    }

    public static boolean isIntlRom() {
        try {
            // True only if a class whose name is built from the brand string loads; any lookup
            // failure gives false.
            Class.forName("com." + getBrand() + ".common.IntlConstants");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getBrand() {
        return new String(new char[]{'o', 'p', 'p', 'o'});
    }

    public static String getColorOsName() {
        return new String(new char[]{'C', 'O', 'L', 'O', 'R', 'O', 'S'});
    }

    public static boolean isDarkMode(Context mContext) {
        int currentNightMode =
                mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmptyString(String str) {
        if (str == null) {
            return true;
        }
        if (str.length() <= 0) {
            return true;
        }
        return false;
    }

    public static void setNetworkReminder(Context mContext, boolean network) {
        SharedPreferences sp = mContext.getSharedPreferences("feedback_setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("network_reminder", network);
        editor.apply();
    }

    public static boolean isNetworkReminderEnabled(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("feedback_setting", Context.MODE_PRIVATE);
        return sp.getBoolean("network_reminder", true);
    }

    private static final String romVersionProperty =
            "ro.build.version." + SystemUtils.getBrand() + "rom";

    /**
     * Parses the number between 'v' and the first '.' of the ROM version property; 1 when unavailable.
     */
    public static int getRomVersion() {
        String version = SystemUtils.getSystemProperty(romVersionProperty, "");
        if (TextUtils.isEmpty(version)) {
            return 1;
        }

        version = version.toLowerCase();

        // Example: "V12.1" lowercases to "v12.1", and 'v' at 0 with '.' at 3 gives "12" and the
        // result 12; "v.1" gives an empty string, which fails to parse and yields 1.
        int pvIndex = version.indexOf('v');
        int dotIndex = version.indexOf('.');
        if (pvIndex == -1 || dotIndex == -1) {
            return 1;
        }

        String versionStr = version.substring(pvIndex + 1, dotIndex);
        if (versionStr != null) {
            try {
                return Integer.valueOf(versionStr);
            } catch (NumberFormatException ex) {
                return 1;
            }
        }
        return 1;
    }
}
