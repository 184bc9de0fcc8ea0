/*
 * SharedPreferences store for SIM data, kept in a private file named from the package name plus
 * the suffix from UrlConfig.getValueD(). Typed setters write one key and commit; getters fall back
 * to false, 0, 0L or null when the key is absent. Also holds the platform codes 1 for MTK and 2
 * for Qualcomm that DoubleSimHelper compares with SystemInfoHelper's result.
 */
package com.platform.usercenter.sim;

import android.content.Context;
import android.content.SharedPreferences;

import com.platform.usercenter.constants.UrlConfig;

/**
 * 用于存储SimManager数据
 */
class SimManagerPreferenceUtils {

    public final static String SP_NAME_MOBILE_IS_DOUBLE_SIM = "sp_name_is_double_sim";// 是否双卡
    public final static String SP_NAME_MOBILE_PLATFORM = "sp_name_mobile_platform";// mobile type

    /**
     * Compared with SystemInfoHelper.getPlatForm results in DoubleSimHelper; any other value
     * matches neither branch there.
     */
    public static int STATISTICS_PLATFORM_MTK= 1;
    public static int STATISTICS_PLATFORM_QUALCOMM= 2;


    /**
     * 获取sharedPreferences
     *
     * @return
     */
    public static SharedPreferences getSharedPreferences(Context mContext) {
        // Opened afresh on each call; Android caches SharedPreferences by file name, so repeated
        // calls share one instance.
        return mContext.getSharedPreferences(mContext.getPackageName() + UrlConfig.getValueD(), Context.MODE_PRIVATE);
    }

    public static void setIsDoubleSim(Context context, boolean isDoubleSim) {
        setBoolean(context, SP_NAME_MOBILE_IS_DOUBLE_SIM, isDoubleSim);
    }

    public static boolean isDoubleSim(Context context) {
        return getBoolean(context, SP_NAME_MOBILE_IS_DOUBLE_SIM);
    }

    /**
     * Stored under SP_NAME_MOBILE_PLATFORM; getMobileFlatForm reads 0 when nothing was saved,
     * which matches neither platform code.
     */
    public static void setMobileFlatForm(Context context, int flatForm) {
        setInt(context, SP_NAME_MOBILE_PLATFORM, flatForm);
    }

    public static int getMobileFlatForm(Context context) {
        return getInt(context, SP_NAME_MOBILE_PLATFORM);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
        // commit writes synchronously on the calling thread; setInt, setLong and setString follow
        // the same pattern.
        sharedPreferences.putBoolean(key, value).commit();
    }

    /**
     * An absent key reads as false, so isDoubleSim stays false until setIsDoubleSim stores true.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getBoolean(key, defaultValue);
    }


    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
        sharedPreferences.putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getInt(key, defaultValue);
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
        sharedPreferences.putLong(key, value).commit();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getLong(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences.Editor sharedPreferences = getSharedPreferences(context).edit();
        sharedPreferences.putString(key, value).commit();
    }

    /**
     * An absent key reads as null, unlike the numeric getters, which fall back to 0.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = getSharedPreferences(context);
        return preferences.getString(key, defaultValue);
    }
}
